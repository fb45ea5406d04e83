/*
 * DataStore wrapper that forwards reads to the wrapped store unchanged and wraps each update
 * transform in a DelegatingTransform before passing it on.
 */
package data;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlowSource implements DataStore {
    public final DataStore delegate;

    public DelegatingFlowSource(DataStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        DelegatingTransform wrapped = new DelegatingTransform(transform, null);
        // The continuation goes to the delegate untouched, so suspension and the updated value
        // both come from the wrapped store.
        return this.delegate.updateData(wrapped, continuation);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
