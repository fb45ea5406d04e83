/*
 * Kotlin Random that takes every bit from the calling thread's ThreadLocalRandom, fetched again on
 * each call.
 */
package app.util

import kotlin.random.asKotlinRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : kotlin.random.Random() {
    fun a(): Random = ThreadLocalRandom.current()

    override fun nextBits(bitCount: Int): Int = a().asKotlinRandom().nextBits(bitCount)
}
