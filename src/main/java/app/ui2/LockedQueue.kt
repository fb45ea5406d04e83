package app.ui2

/**
 * executor and callback are not stored. Only the flag, the lock and the entry list are kept.
 */
class LockedQueue(
    executor: UiExecutor,
    callback: ReportCallback,
) {
    @JvmField
    var reported: Boolean = false

    @JvmField
    val lock: Any = Any()

    @JvmField
    val entries: ArrayList<Any?> = ArrayList()
}
