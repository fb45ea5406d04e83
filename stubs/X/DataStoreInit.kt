package X

import kotlin.coroutines.Continuation

/**
 * Stand-ins for DataStore's DataStoreImpl, State and InitDataStore lock block (internal), as the first
 * read reaches them: `f` reads the data (readDataOrHandleCorruption), `g` is the inter-process
 * coordinator whose `b` runs a block under its lock, `h` the in-memory cache whose `n` takes a state.
 */
abstract class O_2 {
    abstract fun g(): Coordinator
    abstract val h: Cache
    abstract suspend fun read(hasWriteFileLock: Boolean): c_2

    interface Coordinator {
        suspend fun b(block: l_2): c_2
    }

    interface Cache {
        fun n(state: c_2): c_2
    }

    companion object {
        @JvmStatic
        suspend fun f(impl: O_2, hasWriteFileLock: Boolean): c_2 = impl.read(hasWriteFileLock)
    }
}

open class c_2

class l_2(private val impl: O_2, private val owner: Any, completion: Continuation<*>?) : suspend () -> c_2 {
    override suspend fun invoke(): c_2 = O_2.f(impl, true)
}
