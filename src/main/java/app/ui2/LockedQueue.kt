/*
 * Holds a reported flag, a lock object and an initially empty, untyped entries list.
 */
package app.ui2

import java.util.concurrent.Executor

class LockedQueue(
    executor: Executor,
    callback: () -> Unit,
) {
    @JvmField
    var reported: Boolean = false

    @JvmField
    val lock: Any = Any()

    @JvmField
    val entries: ArrayList<Any?> = ArrayList()
}
