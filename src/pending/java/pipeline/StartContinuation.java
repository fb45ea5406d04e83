package pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import imageloader.PopularEvent;
import memory.CacheKey;
import memory.MemoryCache;
import request.ImageRequest;
import request.Options;

/**
 * Holds the suspended state of the static ImagePipeline.start. Its fields keep the pipeline,
 * memory cache, request, options, input, cache key, index and a PopularEvent result across a
 * suspension. On resume it stores the value, sets the label's sign bit and calls start with its
 * owner, null arguments and itself.
 */
public final class StartContinuation extends ContinuationImpl {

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
        this.label |= Integer.MIN_VALUE;
        return ImagePipeline.start(this.owner, null, null, null, null, null, null, this);
    }

    public StartContinuation(ImagePipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
