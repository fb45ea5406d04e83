package okio;

import java.io.IOException;

/**
 * Stand-in for okio's FileHandle.FileHandleSource (not public in okio), for the FileHandle copy
 * s_2: reads from its position through s_2.protectedRead, -1 at the end.
 */
public final class r_2 implements Source
{
	private final s_2 handle;
	private long position;
	private boolean closed;

	public r_2(s_2 handle, long position)
	{
		this.handle = handle;
		this.position = position;
	}

	@Override
	public long read(Buffer sink, long byteCount) throws IOException
	{
		if (closed) throw new IllegalStateException("closed");
		// A negative byteCount throws NegativeArraySizeException here, where okio throws
		// IllegalArgumentException.
		byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
		int read = handle.protectedRead(position, bytes, 0, bytes.length);
		if (read == -1) return -1L;
		sink.write(bytes, 0, read);
		position += read;
		return read;
	}

	@Override
	public Timeout timeout()
	{
		return Timeout.NONE;
	}

	@Override
	public void close()
	{
		if (closed) return;
		closed = true;
		q_2.release(handle);
	}
}
