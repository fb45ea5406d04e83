package buffers;

/** Stand-in for Glide's ByteBufferUtil.SafeArray (private): a byte array with the offset and limit of a buffer over it. */
public final class ArrayView {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ArrayView(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
