/*
 * Holds the suspended state of RealInterceptorChain.proceed. The label marks the resume point, and
 * the chain, pipeline and resume value fields last across a suspension. On resume it flags the
 * label and calls proceed with a null request and itself.
 */
package pipeline;

import coil.intercept.EngineInterceptor;
import coil.intercept.RealInterceptorChain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {

    public RealInterceptorChain chain;
    public final RealInterceptorChain owner;
    public EngineInterceptor pipeline;
    public int label;
    public Object resumeValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }

    public FinishContinuation(RealInterceptorChain pipelineChain, Continuation continuation) {
        super(continuation);
        this.owner = pipelineChain;
    }
}
