package settings2;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import flow.EmitCollector;

public final class CollectContinuationE extends ContinuationImpl {
    public Object $result;
    public int label;
    public final EmitCollector this$0;

    public CollectContinuationE(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // OR keeps label's low bits and sets the sign bit, flagging to emit that this frame is
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
