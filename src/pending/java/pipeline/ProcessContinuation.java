package pipeline;

import continuation.ContinuationCallback;
import memory.CacheKey;
import memory.MemoryCache;
import request.ImageRequest;
import request.Options;

public final class ProcessContinuation extends ContinuationCallback {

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
        // Setting the sign bit marks a resumption. The process call gets null arguments because
        // its saved state lives in these fields.
        this.label |= 0x80000000;
        ImagePipeline imagePipeline = this.owner;
        return imagePipeline.process(null, null, null, null, null, this);
    }

    public ProcessContinuation(ImagePipeline pipeline, ContinuationCallback continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
