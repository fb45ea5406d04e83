package app.ui2

import androidx.activity.BackEventCompat
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callback for back events. Only callbacks whose [isEnabled] is true are picked when a back
 * event is dispatched.
 */
abstract class OnBackPressedCallback(
    @JvmField var isEnabled: Boolean,
) {
    @JvmField
    var changeListener: (() -> Unit)? = null

    /**
     * Copy-on-write, so remove iterates over a snapshot. A cancellable that removes itself during
     * cancel does not disturb the loop.
     */
    @JvmField
    val callbacks: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList()

    open fun handleOnBackCancelled() {}

    abstract fun handleOnBackPressed()

    open fun handleOnBackProgressed(backEvent: BackEventCompat) {}

    open fun handleOnBackStarted(backEvent: BackEventCompat) {}

    /**
     * Cancels every [Cancellable] registered for this callback.
     */
    fun remove() {
        for (cancellable: Cancellable in callbacks) {
            cancellable.cancel()
        }
    }
}
