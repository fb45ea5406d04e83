package app.concurrency

import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.sync.Semaphore

class SemaphoreHolder(
    /** Number of permits of [semaphore]. */
    permit: Int,
    @JvmField val policy: ExifOrientationPolicy,
) {
    @JvmField
    val semaphore: Semaphore = Semaphore(permit)

    /** All instances are equal to each other. */
    override fun equals(other: Any?): Boolean {
        return other is SemaphoreHolder
    }

    override fun hashCode(): Int {
        return SemaphoreHolder::class.java.hashCode()
    }
}
