package pipeline;

import continuation.ContinuationCallback;

public final class FinishContinuation extends ContinuationCallback {

    public PipelineChain chain;
    public final PipelineChain owner;
    public ImagePipeline pipeline;
    public int label;
    public Object resumeValue;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit marks a resumption, so finish restores its state from these fields and not
        // from its arguments.
        this.label |= Integer.MIN_VALUE;
        PipelineChain pipelineChain = this.owner;
        return pipelineChain.finish(null, this);
    }

    public FinishContinuation(PipelineChain pipelineChain, ContinuationCallback continuation) {
        super(continuation);
        this.owner = pipelineChain;
    }
}
