package imageloader;

import continuation.ContinuationCallback;

public final class LoadContinuation extends ContinuationCallback {

    public final ImageFetcher owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so load continues from the saved label and
        // does not start over.
        this.label |= Integer.MIN_VALUE;
        ImageFetcher fetcher = this.owner;
        return fetcher.load(null, this);
    }

    public LoadContinuation(ImageFetcher fetcher, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = fetcher;
    }
}
