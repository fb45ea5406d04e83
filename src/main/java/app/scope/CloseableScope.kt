/*
 * A coroutine scope that is closed by cancelling its context. If the context holds a Job, close
 * cancels it and every child coroutine.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope

class CloseableScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
