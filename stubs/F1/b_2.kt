package F1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for an unidentified library coroutine body that reads a map on the IO dispatcher: a copy of it. */
class b_2(private val map: Map<*, *>, private val owner: Any, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching { HashMap(map) }
}
