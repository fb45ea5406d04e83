package imageloader;

import continuation.ContinuationCallback;
import fetch.FetchTarget;

public final class FetchContinuation extends ContinuationCallback {

    public Object value;
    public final ImageFetcher owner;
    public int label;
    public ImageFetcher fetcher;
    public FetchTarget target;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells fetch it is being resumed and should use the saved state, not
        // fresh arguments.
        this.label |= 0x80000000;
        ImageFetcher imageFetcher = this.owner;
        return imageFetcher.fetch(this);
    }

    public FetchContinuation(ImageFetcher imageFetcher, ContinuationCallback continuation) {
        super(continuation);
        this.owner = imageFetcher;
    }
}
