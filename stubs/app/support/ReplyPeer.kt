package app.support

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Stand-in for androidx.webkit's peer factory in JavaScriptReplyProxyImpl (a lambda, kind 0): the support-library reply proxy. */
class ReplyPeer(private val proxy: IsomorphicObjectBoundaryInterface, private val kind: Int) : Callable<Any> {
    override fun call(): Any = JavaScriptReplyProxyImpl(proxy as JsReplyProxyBoundaryInterface)
}
