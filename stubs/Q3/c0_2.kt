package Q3

import android.os.Message
import android.os.Messenger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import session.lifecycle.SessionLifecycleClient

/**
 * Stand-in for firebase-sessions' sendLifecycleEvents coroutine body (a compiler class): the latest
 * background and foreground messages, oldest first, go to the bound service, or back to the queue.
 */
class c0_2(private val client: SessionLifecycleClient, private val messages: ArrayList<Message>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOfNotNull(client.findLatestMessage(messages, 2), client.findLatestMessage(messages, 1))
            .sortedBy { it.getWhen() }
            .forEach { message -> (client.holder as? Messenger)?.send(message) ?: client.enqueueMessage(message) }
    }
}
