package app.util

import E4.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Each call returns the random generator of the calling thread.
 */
class ThreadLocalRandomSource : a_2() {
    override fun a(): Random = ThreadLocalRandom.current()
}
