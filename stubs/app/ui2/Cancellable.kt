package app.ui2

/** Stand-in for androidx.activity.Cancellable (internal to androidx.activity): a registration that can be cancelled. */
fun interface Cancellable {
    fun cancel()
}
