/*
 * Continuation frame for resuming a flow collector: it stores the value it was resumed with and
 * re-enters the collector's emit with itself as continuation.
 */
package compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowCollectContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object asyncValue) {
        this.result = asyncValue;
        // Sign bit marks a resumed call so emit() continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resume value travels in result instead.
        return flow.emit(null, this);
    }
}
