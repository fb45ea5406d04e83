/*
 * Continuation frame for a suspended FlowCollector.emit call: it keeps the resume value and label,
 * and on resume calls emit again on the same collector.
 */
package compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object asyncValue) {
        this.result = asyncValue;
        // Sign bit marks a resumed call so emit() continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The frame passes itself, so emit can read result and the flagged label from it.
        return flow.emit(null, this);
    }
}
