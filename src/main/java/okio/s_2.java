package okio;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards a handle with a lock, a closed flag and a count of open streams; e marks it writable.
 */
public abstract class s_2 implements Closeable
{
	public boolean h;

	public int i;

	public final boolean e;

	public final ReentrantLock j;

	/**
	 * readWrite decides whether U and flush are allowed.
	 */
	public s_2(boolean readWrite)
	{
		this.e = readWrite;
		this.j = new ReentrantLock();
	}

	/**
	 * The read-only check runs before the lock is taken. The returned stream starts at offset 0
	 * and counts as open.
	 */
	public static q_2 U(s_2 handle)
	{
		if (!handle.e)
		{
			throw new IllegalStateException("file handle is read-only");
		}
		ReentrantLock reentrantLock = handle.j;
		reentrantLock.lock();
		try
		{
			if (handle.h) throw new IllegalStateException("closed");

			handle.i++;
		}
		finally
		{
			reentrantLock.unlock();
		}
		return new q_2(handle, 0L);
	}

	public abstract void N();

	public abstract int R(long position, byte[] array, int arrayOffset, int byteCount);

	public abstract long S() throws IOException;

	public abstract void T(long position, byte[] array, int arrayOffset, int byteCount);

	public final long V() throws IOException
	{
		ReentrantLock reentrantLock = this.j;
		reentrantLock.lock();
		try
		{
			if (this.h) throw new IllegalStateException("closed");
		}
		finally
		{
			reentrantLock.unlock();
		}
		// S() runs after the lock is released.
		return S();
	}

	public final r_2 W(long position)
	{
		ReentrantLock reentrantLock = this.j;
		reentrantLock.lock();
		try
		{
			if (this.h) throw new IllegalStateException("closed");

			// Each stream opened here adds one to i, which holds back u() in close.
			this.i++;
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
		ReentrantLock reentrantLock = this.j;
		reentrantLock.lock();
		int openCount;
		try
		{
			// A second close returns without doing anything.
			if (this.h)
			{
				return;
			}
			this.h = true;
			openCount = this.i;
		}
		finally
		{
			reentrantLock.unlock();
		}
		// While streams are still counted as open, u() is not called here.
		if (openCount != 0)
		{
			return;
		}
		u();
	}

	public final void flush()
	{
		// A read-only handle throws before the closed check. N() then runs outside the lock.
		if (!this.e)
		{
			throw new IllegalStateException("file handle is read-only");
		}
		ReentrantLock reentrantLock = this.j;
		reentrantLock.lock();
		try
		{
			if (this.h) throw new IllegalStateException("closed");
		}
		finally
		{
			reentrantLock.unlock();
		}
		N();
	}

	public abstract void u();
}
