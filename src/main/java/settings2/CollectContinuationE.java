/*
 * Continuation object for the emit of the held FlowCollector; $result and label keep its state
 * between resumptions.
 */
package settings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuationE extends ContinuationImpl {
    public Object $result;
    public int label;
    public final FlowCollector this$0;

    public CollectContinuationE(FlowCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Marks label with its sign bit before re-entering emit, which then receives a null value
        // and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
