package imageloader;

import coroutines.Continuation;

/**
 * Produces a load result, possibly suspending through the given continuation.
 */
public interface ResultProducer {
    Object produce(Continuation continuation);
}
