/*
 * Thread whose constructor picks one of three run modes and stores it in e. The name constructor
 * starts a loop that calls timedOut on g_2 values. The J1.e_2 constructor calls DebugProbesImpl.a.
 * The Runnable constructor changes the thread priority before running the Runnable.
 */
package okio;

import java.util.concurrent.locks.Lock;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class d_2 extends Thread
{
	public final int e;

	public d_2(Runnable runnable)
	{
		super(runnable);
		this.e = 2;
	}

	public d_2(String name)
	{
		super(name);
		this.e = 0;
	}

	public d_2(J1.e_2 block)
	{
		super();
		this.e = 1;
	}

	@Override
	public final void run()
	{
		// e is set by the constructor and selects what this thread runs
		switch (this.e)
		{
			case 0:
				while (true)
				{
					// An InterruptedException is swallowed and the loop starts over; finally has
					// already released the lock.
					try
					{
						while (true)
						{
							g_2.access$getCompanion$p().getClass();
							Lock lock = g_2.access$getLock$cp();
							lock.lock();
							g_2 next;
							try
							{
								g_2.access$getCompanion$p().getClass();
								next = c_2.c();
								if (next == g_2.access$getHead$cp())
								{
									g_2.access$getCompanion$p();
									g_2.access$setHead$cp(null);
									// Normal exit: when c_2.c returns the current head, head is
									// cleared and the thread ends, and finally unlocks first.
									return;
								}
							}
							finally
							{
								lock.unlock();
							}
							if (next != null)
							{
								// timedOut runs only after the lock is released; a null result
								// simply loops again.
								next.timedOut();
							}
						}
					}
					catch (InterruptedException ignored)
					{
					}
				}
			case 1:
				DebugProbesImpl.a();
				return;
			default:
				android.os.Process.setThreadPriority(9);
				super.run();
				return;
		}
	}
}
