package okio;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards a handle with a lock, a closed flag and a count of open streams; readWrite marks it writable.
 */
public abstract class s_2 implements Closeable
{
	public boolean closed;

	public int openStreamCount;

	public final boolean readWrite;

	public final ReentrantLock lock;

	/**
	 * readWrite decides whether sink and flush are allowed.
	 */
	public s_2(boolean readWrite)
	{
		this.readWrite = readWrite;
		this.lock = new ReentrantLock();
	}

	/**
	 * The read-only check runs before the lock is taken. The returned stream starts at offset 0
	 * and counts as open.
	 */
	public static q_2 sink(s_2 handle)
	{
		if (!handle.readWrite)
		{
			throw new IllegalStateException("file handle is read-only");
		}
		ReentrantLock reentrantLock = handle.lock;
		reentrantLock.lock();
		try
		{
			if (handle.closed) throw new IllegalStateException("closed");

			handle.openStreamCount++;
		}
		finally
		{
			reentrantLock.unlock();
		}
		return new q_2(handle, 0L);
	}

	public abstract void protectedFlush();

	public abstract int protectedRead(long position, byte[] array, int arrayOffset, int byteCount);

	public abstract long protectedSize() throws IOException;

	public abstract void protectedWrite(long position, byte[] array, int arrayOffset, int byteCount);

	public final long size() throws IOException
	{
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		try
		{
			if (this.closed) throw new IllegalStateException("closed");
		}
		finally
		{
			reentrantLock.unlock();
		}
		// protectedSize() runs after the lock is released.
		return protectedSize();
	}

	public final r_2 source(long position)
	{
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		try
		{
			if (this.closed) throw new IllegalStateException("closed");

			// Each stream opened here adds one to openStreamCount, which holds back protectedClose() in close.
			this.openStreamCount++;
		}
		finally
		{
			reentrantLock.unlock();
		}
		return new r_2(this, position);
	}

	@Override
	public final void close()
	{
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		int openCount;
		try
		{
			// A second close returns without doing anything.
			if (this.closed)
			{
				return;
			}
			this.closed = true;
			openCount = this.openStreamCount;
		}
		finally
		{
			reentrantLock.unlock();
		}
		// While streams are still counted as open, protectedClose() is not called here.
		if (openCount != 0)
		{
			return;
		}
		protectedClose();
	}

	public final void flush()
	{
		// A read-only handle throws before the closed check. protectedFlush() then runs outside the lock.
		if (!this.readWrite)
		{
			throw new IllegalStateException("file handle is read-only");
		}
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		try
		{
			if (this.closed) throw new IllegalStateException("closed");
		}
		finally
		{
			reentrantLock.unlock();
		}
		protectedFlush();
	}

	public abstract void protectedClose();
}
