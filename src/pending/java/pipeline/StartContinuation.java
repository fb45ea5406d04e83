package pipeline;

import continuation.ContinuationCallback;
import imageloader.PopularEvent;
import memory.CacheKey;
import memory.MemoryCache;
import request.ImageRequest;
import request.Options;

public final class StartContinuation extends ContinuationCallback {

    public PopularEvent result;
    public final ImagePipeline owner;
    public ImagePipeline pipeline;
    public MemoryCache memoryCache;
    public ImageRequest request;
    public Options context;
    public Object input;
    public CacheKey cacheKey;
    public int label;
    public int index;
    public Object resumeValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit marks a resumption. The start call gets null arguments because its
        // state is read back from the fields of this continuation.
        this.label |= 0x80000000;
        ImagePipeline imagePipeline = this.owner;
        return ImagePipeline.start(imagePipeline, null, null, null, null, null, null, this);
    }

    public StartContinuation(ImagePipeline pipeline, ContinuationCallback continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
