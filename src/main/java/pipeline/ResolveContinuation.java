/*
 * Holds the suspended state of EngineInterceptor.intercept. The label marks the resume point, and
 * the chain, pipeline and resume value fields last across a suspension. On resume it flags the
 * label and calls intercept with a null chain and itself.
 */
package pipeline;

import coil.intercept.EngineInterceptor;
import coil.intercept.RealInterceptorChain;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public final EngineInterceptor owner;
    public RealInterceptorChain chain;
    public int label;
    public EngineInterceptor pipeline;
    public Object resumeValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.intercept(null, this);
    }

    public ResolveContinuation(EngineInterceptor pipeline, Continuation continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
