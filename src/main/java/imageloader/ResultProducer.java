/*
 * One-method interface for a suspendable step that yields a result and may throw IOException.
 */
package imageloader;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface ResultProducer {
    Object produce(Continuation continuation) throws IOException;
}
