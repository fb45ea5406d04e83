/*
 * Routes back-gesture events from the dispatcher to one OnBackPressedCallback: kind 0 handles a
 * gesture start and records the chosen callback in dispatcher.inProgressCallback, while every
 * other kind forwards progress to that recorded callback.
 */
package app.ui2

import androidx.activity.BackEventCompat

class BackProgressLambda(
    val dispatcher: BackCallbackDispatcher,
    val kind: Int,
) : (BackEventCompat) -> Unit {

    override fun invoke(backEventCompat: BackEventCompat) {
        when (kind) {
            0 -> {
                // The most recently added enabled callback handles the event.
                var orderedCallback: OnBackPressedCallback? = null
                val callbacks = dispatcher.callbacks
                // listIterator(size) starts after the last element, so previous() walks from
                // newest to oldest; an empty list or no enabled callback leaves null.
                val iterator = callbacks.listIterator(callbacks.size)
                while (iterator.hasPrevious()) {
                    val callback = iterator.previous()
                    if (callback.isEnabled) {
                        orderedCallback = callback
                        break
                    }
                }
                // A gesture that is still marked in progress is cancelled through the dispatcher
                // before it is replaced.
                if (dispatcher.inProgressCallback != null) {
                    dispatcher.onBackCancelled()
                }
                dispatcher.inProgressCallback = orderedCallback
                orderedCallback?.handleOnBackStarted(backEventCompat)
            }
            else -> {
                // Falls back to the newest enabled callback when no start was recorded, without
                // storing it as in progress.
                val orderedCallback =
                    dispatcher.inProgressCallback
                        ?: run {
                            var callback: OnBackPressedCallback? = null
                            val callbacks = dispatcher.callbacks
                            val iterator = callbacks.listIterator(callbacks.size)
                            while (iterator.hasPrevious()) {
                                val candidate = iterator.previous()
                                if (candidate.isEnabled) {
                                    callback = candidate
                                    break
                                }
                            }
                            callback
                        }
                orderedCallback?.handleOnBackProgressed(backEventCompat)
            }
        }
    }
}
