package okio;

import java.io.IOException;

/**
 * Stand-in for okio's FileHandle.FileHandleSink (not public in okio), for the FileHandle copy s_2:
 * writes at its position through s_2.protectedWrite and gives its stream count back on close.
 */
public final class q_2 implements Sink
{
	private final s_2 handle;
	private long position;
	private boolean closed;

	public q_2(s_2 handle, long position)
	{
		this.handle = handle;
		this.position = position;
	}

	@Override
	public void write(Buffer source, long byteCount) throws IOException
	{
		if (closed) throw new IllegalStateException("closed");
		// More bytes than source holds throws EOFException here, where okio throws
		// ArrayIndexOutOfBoundsException.
		byte[] bytes = source.readByteArray(byteCount);
		handle.protectedWrite(position, bytes, 0, bytes.length);
		position += bytes.length;
	}

	@Override
	public void flush()
	{
		if (closed) throw new IllegalStateException("closed");
		handle.protectedFlush();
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
		release(handle);
	}

	/** One stream fewer; the last one of a closed handle closes it. */
	static void release(s_2 handle)
	{
		handle.lock.lock();
		try
		{
			handle.openStreamCount--;
			if (handle.openStreamCount != 0 || !handle.closed) return;
		}
		finally
		{
			handle.lock.unlock();
		}
		handle.protectedClose();
	}
}
