/*
 * Comparator over Comparables. Order 0 sorts ascending and any other value sorts descending.
 * reversed swaps between the two shared companion instances instead of wrapping the comparator.
 */
package app.sort

class ComparableOrder(val order: Int) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = when (order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = when (order) {
        0 -> ComparableOrder.reverseOrder
        else -> ComparableOrder.naturalOrder
    }

    companion object {
        val naturalOrder = ComparableOrder(0)
        val reverseOrder = ComparableOrder(1)
    }
}
