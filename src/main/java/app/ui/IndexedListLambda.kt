/*
 * Looks up the argument as an index in items, throwing if out of range, and always returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class IndexedListLambda(
    private val items: List<*>,
    private val site: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        items[idx]
        return null
    }
}
