package pipeline;

import continuation.ContinuationCallback;

public final class ResolveContinuation extends ContinuationCallback {

    public final ImagePipeline owner;
    public PipelineChain chain;
    public int label;
    public ImagePipeline pipeline;
    public Object resumeValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit marks a resumption, so resolve reads the chain and pipeline from this
        // object.
        this.label |= 0x80000000;
        ImagePipeline imagePipeline = this.owner;
        return imagePipeline.resolve(null, this);
    }

    public ResolveContinuation(ImagePipeline pipeline, ContinuationCallback continuation) {
        super(continuation);
        this.owner = pipeline;
    }
}
