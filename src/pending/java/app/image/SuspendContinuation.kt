/*
 * Holds the state a suspending call keeps between resumptions. invokeSuspend records the result,
 * sets label's sign bit and calls ButtonState.checkErrorsUnchanged again with this continuation.
 */
package app.image

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // The or sets only the sign bit, so the low bits of label are kept.
        label = label or Int.MIN_VALUE
        return ButtonState.checkErrorsUnchanged(null, this)
    }

}
