/*
 * Holds the suspended state of HttpUriFetcher.fetch. The label records where to resume, and the
 * other fields keep fetch's locals across a suspension. On resume, invokeSuspend stores the result
 * and calls fetch again with this object.
 */
package imageloader;

import coil.disk.DiskCache;
import coil.fetch.HttpUriFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object value;
    public final HttpUriFetcher owner;
    public int label;
    public HttpUriFetcher fetcher;
    public DiskCache.Snapshot target;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit flags the label, so fetch can tell it is being resumed with this
        // continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }

    public FetchContinuation(HttpUriFetcher imageFetcher, Continuation continuation) {
        super(continuation);
        this.owner = imageFetcher;
    }
}
