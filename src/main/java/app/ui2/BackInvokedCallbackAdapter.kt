/*
 * Adapts one stored target to a platform back callback: kind 0 invokes a Function0, kind 1 calls
 * handleBackInvoked on a WindowDelegate, and other kinds run a Runnable.
 */
package app.ui2

import android.window.OnBackInvokedCallback
import delegate.WindowDelegate

class BackInvokedCallbackAdapter(
    val target: Any?,
    val kind: Int,
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> (target as WindowDelegate).handleBackInvoked()
            else -> (target as Runnable).run()
        }
    }
}
