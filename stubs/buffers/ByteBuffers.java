package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Glide's ByteBufferUtil (its BUFFER_REF is private): the shared reusable temp buffer. */
public final class ByteBuffers {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
