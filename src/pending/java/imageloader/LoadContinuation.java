/*
 * Holds the suspended state of ImageFetcher.load. On resume it stores the result, flags the
 * label's sign bit and calls load again with a null first argument and itself.
 */
package imageloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final ImageFetcher owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

    public LoadContinuation(ImageFetcher fetcher, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = fetcher;
    }
}
