package data;

import coroutines.Continuation;
import flows.FlowSource;
import functions.ComposableFunction2;

import kotlinx.coroutines.flow.Flow;

/**
 * Forwards to a delegate source and wraps the transform on each collect; data is exposed
 * unchanged.
 */
public final class DelegatingFlowSource implements FlowSource {
    public final FlowSource delegate;

    public DelegatingFlowSource(FlowSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(ComposableFunction2 transform, Continuation continuation) {
        // A fresh wrapper per collect call, so concurrent collections do not share a wrapper.
        DelegatingTransform wrapped = new DelegatingTransform(transform, null);
        return this.delegate.collect(wrapped, continuation);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
