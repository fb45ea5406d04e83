package app.ui2

/**
 * Stand-in for androidx.activity.OnBackPressedDispatcher's internals (its callback list, the
 * callback of the gesture in progress, and the dispatch calls are private), for the copy
 * app.ui2.OnBackPressedCallback: the newest enabled callback handles each back event.
 */
class BackCallbackDispatcher {
    val callbacks = ArrayDeque<OnBackPressedCallback>()
    var inProgressCallback: OnBackPressedCallback? = null

    fun onBackPressed() {
        val callback = inProgressCallback ?: callbacks.lastOrNull { it.isEnabled }
        inProgressCallback = null
        // Unlike the library, no fallback runs here.
        callback?.handleOnBackPressed()
    }

    fun onBackCancelled() {
        val callback = inProgressCallback ?: callbacks.lastOrNull { it.isEnabled }
        inProgressCallback = null
        callback?.handleOnBackCancelled()
    }
}
