/*
 * Runs a decode task while holding a permit of the given semaphore, so callers sharing that
 * semaphore decode at most its permit count at a time.
 */
package app.concurrency

import decoding.DecodeTask
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import request.Options

class SemaphoreGuardedCall(
    @JvmField val source: DecodeSource,
    @JvmField val options: Options,
    @JvmField val semaphore: Semaphore,
    @JvmField val policy: DecodePolicy,
) {
    /** Runs the decode task interruptibly while holding a permit of [semaphore]. */
    suspend fun withPermit(): DecodeResult {
        return semaphore.withPermit {
            runInterruptible(block = DecodeTask(this, 8)) as DecodeResult
        }
    }
}
