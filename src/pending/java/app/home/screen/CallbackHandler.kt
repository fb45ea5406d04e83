/*
 * Serves as either a constraint block or an OkHttp callback for a suspended call, with type
 * choosing the invoke branch and the untyped state and continuation cast per branch. Type 0
 * expects a DrawerState and a ConstrainRef; other types expect a Call in state, and the Callback
 * methods resume the continuation.
 */
package app.home.screen

import androidx.compose.material3.DrawerState
import constraints.ConstrainRef
import constraints.ConstraintAnchor
import constraints.ConstraintHelpers
import constraints.ConstraintScope
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CallbackHandler(
    val type: Int,
    val state: Any,
    val continuation: Any,
) : (Any?) -> Unit, Callback {
    override operator fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                // Top follows the parent while the drawer is open, otherwise the given reference
                val scope = argument as ConstraintScope
                val isOpen = (state as DrawerState).isOpen
                val topTarget: ConstraintAnchor =
                    if (isOpen) scope.parent.top else (continuation as ConstrainRef).bottom
                ConstraintHelpers.linkAnchor(scope.top, topTarget)
                val startTarget = scope.parent.start
                ConstraintHelpers.linkSide(scope.start, startTarget)
            }

            else -> {
                // Cancels the pending call
                try {
                    (state as Call).cancel()
                } catch (_: Throwable) {
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call is not passed on, so cancelling through invoke never
        // resumes the continuation with the IOException.
        if (!call.isCanceled()) {
            (continuation as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Resumes with success without checking whether the call was cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        (continuation as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
