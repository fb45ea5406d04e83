/*
 * Forwards a call to the dispatcher: kind 1 cancels the back gesture, and every other kind, 0
 * included, reports a back press.
 */
package app.ui2

class DispatcherRunnable(
    val dispatcher: BackCallbackDispatcher,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                dispatcher.onBackPressed()
            }
            1 -> {
                dispatcher.onBackCancelled()
            }
            else -> {
                dispatcher.onBackPressed()
            }
        }
    }
}
