/*
 * Holds the suspended state of ImagePipeline.process. Its fields keep the pipeline, memory cache,
 * request, options, input, cache key and an index across a suspension. On resume it stores the
 * value, sets the label's sign bit and calls process with null arguments and itself.
 */
package pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import memory.CacheKey;
import memory.MemoryCache;
import request.ImageRequest;
import request.Options;

public final class ProcessContinuation extends ContinuationImpl {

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
        return this.owner.process(null, null, null, null, null, this);
    }

    public ProcessContinuation(ImagePipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
