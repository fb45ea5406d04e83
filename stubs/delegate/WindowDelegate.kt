package delegate

/**
 * Stand-in for androidx.appcompat.app.AppCompatDelegateImpl's back handling (its onBackPressed is
 * package-private): what a back-invoked callback of kind 1 calls.
 */
fun interface WindowDelegate {
    fun handleBackInvoked(): Boolean
}
