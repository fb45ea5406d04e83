/*
 * A function object returning System.currentTimeMillis, with one shared instance.
 */
package app.image

class CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object{
        val instance = CurrentTimeMillisFunction()
    }
}
