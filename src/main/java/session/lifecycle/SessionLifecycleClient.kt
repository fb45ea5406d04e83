/*
 * Holds four untyped slots that each setup fills with different objects. A metadata-driven
 * constructor builds a char array and a t structure, getInstance fills them with WorkManager
 * constraint trackers, and other methods read them as a deferred and Mutex, an action-mode
 * callback with a menu cache, a keyed reference registry or a message deque. Each method casts the
 * slots to its own types, so it only works on an instance prepared with those types. getInstance
 * and register are synchronized, onReferenceReleased locks only its map update, and runLocked uses
 * a coroutine Mutex.
 */
package session.lifecycle

import Q3.c0_2
import X.O_2
import X.l_2
import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import c0.t
import c0.w_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import androidx.collection.SimpleArrayMap
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.core.internal.view.SupportMenuItem
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import r2.m_2
import com.bumptech.glide.load.Key
import r2.s_2
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext

class SessionLifecycleClient() {
    /**
     * What each slot holds depends on which constructor or setup filled it; every method casts it
     * unchecked.
     */
    @JvmField var context: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var holder: Any? = null

    /**
     * Reads an entry count from metadata field 6 (0 when the offset is 0) and reserves two chars
     * per entry. For each entry it writes the field-4 codepoint into the char array at i*2 and
     * adds the entry to the t structure over range 0 to b()-1.
     */
    constructor(typeface: Typeface?, metadata: d0.b_2) : this() {
        this.holder = typeface
        this.callback = metadata
        this.queue = t(1024)
        val offset = metadata.a(6)
        val length = if (offset != 0) {
            val index = offset + metadata.e
            // The count is reached indirectly: the int stored at index is added to index to find
            // it.
            metadata.j.getInt(index + metadata.j.getInt(index))
        } else 0

        this.context = CharArray(2 * length)
        metadata.a(6)
        val numKeys = if (offset != 0) {
            val index = offset + metadata.e
            metadata.j.getInt(index + metadata.j.getInt(index))
        } else 0
        repeat(numKeys) { i ->
            val entry = w_2(this, i)
            val item = entry.c()
            val fourCC = item.a(4)
            val fourCCValue = if (fourCC != 0) {
                item.j.getInt(fourCC + item.e)
            } else 0
            // Two slots per entry leave room for a surrogate pair; a BMP codepoint fills only the
            // first, e.g. entry 3 writes index 6 and leaves index 7 as zero.
            Character.toChars(fourCCValue, this.context as CharArray, i * 2)
            val storedCRC = entry.b()
            // A b() of zero or less stops construction, since the range below would end at -1,
            // before its start.
            if (storedCRC <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            (this.queue as t).a(entry, 0, entry.b() - 1)
        }
    }

    companion object {
        @JvmField var instance: SessionLifecycleClient? = null

        /**
         * Creates the shared instance once under the class lock; later calls return it and ignore
         * their arguments. The application context is used so the trackers hold no shorter-lived
         * Context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, config: TaskExecutor): SessionLifecycleClient {
            if (instance == null) {
                val client = SessionLifecycleClient()
                val applicationContext = context.applicationContext
                client.callback = androidx.work.impl.constraints.trackers.BatteryChargingTracker(applicationContext, config)
                client.context = androidx.work.impl.constraints.trackers.BatteryNotLowTracker(applicationContext, config)
                client.queue = androidx.work.impl.constraints.trackers.NetworkStateTracker(applicationContext, config)
                client.holder = androidx.work.impl.constraints.trackers.StorageNotLowTracker(applicationContext, config)

                instance = client
            }
            return instance!!
        }
    }

    // Returns the first message with the given code that has the latest timestamp.
    fun findLatestMessage(list: ArrayList<Message>, i: Int): Message? {
        val matching = ArrayList<Message>()
        for (x in list) {
            if (x.what == i) matching.add(x)
        }
        var latestTime = Long.MIN_VALUE
        var message: Message? = null
        for (x in matching) {
            // The null check takes the first match whatever its time; strict > keeps the earlier
            // of equal times, e.g. whens 5, 9, 9 return the second message. No match returns null.
            if (message == null || x.getWhen() > latestTime) {
                message = x
                latestTime = x.getWhen()
            }
        }
        return message
    }

    /**
     * Runs awaitSessionCreated at most once to completion: the unlocked check is a fast path, and
     * the recheck under the Mutex stops a caller that waited for the lock from repeating it. If it
     * throws, the deferred stays incomplete and the next caller retries.
     */
    suspend fun runLocked() {
        val completableDeferred = context as CompletableDeferred<Unit>

        if (completableDeferred.isCompleted) return
        val lock = callback as Mutex
        lock.lock()

        try {
            if (!completableDeferred.isCompleted) {
                awaitSessionCreated()
                completableDeferred.complete(Unit)
            }
        } finally {
            lock.unlock()
        }
    }

    fun dispatchCreateActionMode(mode: androidx.appcompat.view.ActionMode, sourceMenu: MenuBuilder): Boolean {
        val session = getSessionFor(mode)
        // Wrappers are cached per source MenuBuilder in holder, so repeated calls for one menu
        // pass the same wrapper object.
        var menu = (holder as SimpleArrayMap<Any?, Any?>).get(sourceMenu) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(context as Context, sourceMenu)
            (holder as SimpleArrayMap<Any?, Any?>).put(sourceMenu, menu)
        }
        return (callback as ActionMode.Callback).onCreateActionMode(session, menu)
    }

    fun dispatchActionItemClick(mode: androidx.appcompat.view.ActionMode, menuItem: MenuItem): Boolean {
        val session = getSessionFor(mode)
        // Item wrappers are not cached; each click gets a new one.
        val menuItem2 = MenuItemWrapperICS(context as Context, menuItem as SupportMenuItem)
        return (callback as ActionMode.Callback).onActionItemClicked(session, menuItem2)
    }

    /**
     * Replacing a key's registration clears the old one and nulls its c, so if that old one later
     * reaches onReferenceReleased it returns without handing anything on.
     */
    @Synchronized
    fun register(key: Key, resource: s_2) {
        val registration = r2.a_2(key, resource, this.queue as ReferenceQueue<*>)
        val previous = (this.context as HashMap<Key, r2.a_2>).put(key, registration)
        previous?.let {
            it.c = null
            it.clear()
        }
    }

    fun onReferenceReleased(reference: r2.a_2) {
        // Map removal and the read of c happen under the lock; c is kept only when b is true,
        // otherwise the method returns.
        val resource = synchronized(this) {
            (context as HashMap<Key, r2.a_2>).remove(reference.a)
            reference.c.takeIf { reference.b }
        } ?: return

        // The new s_2 is built and passed to holder's e after the lock is released.
        val state = s_2(resource, true, false, reference.a, holder as m_2)
        (holder as m_2).e(reference.a, state)
    }

    fun enqueueMessage(message: Message) {
        val queue = this.queue as LinkedBlockingDeque<Message>
        // offer never blocks: on a full deque it returns false and the message is dropped with a
        // log line, not an exception.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message ${message.what}. Queue size ${queue.size}")
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message ${message.what}. Dropping.")
        }
    }

    /**
     * Chooses between two calls on the O_2 in holder by whether queue, read as a list, is null or
     * empty, then passes the result as an X.c_2 to h.n.
     */
    suspend fun awaitSessionCreated() {
        val flag = queue as List<*>?
        val originalFlag = if (flag.isNullOrEmpty()) {
            O_2.f(holder as O_2, false)
        } else {
            (holder as O_2).g().b(l_2(this.holder as O_2, this, null))
        }
        (holder as O_2).h.n(originalFlag as X.c_2)
    }

    fun sendMessageToClient(i: Int) {
        // Drains every pending message in FIFO order and appends a new one with what = i and both
        // args 0, e.g. queued [A, B] and i = 5 give [A, B, 5]; the deque is left empty.
        val messages = ArrayList<Message>()
        (queue as LinkedBlockingDeque<Message>).drainTo(messages)

        val message = Message.obtain(null, i, 0, 0)
        messages.add(message)

        // Each call builds a new scope over the context in callback and launches c0_2 with the
        // collected list.
        val scope = CoroutineScope(callback as CoroutineContext)
        scope.launch(block = c0_2(this@SessionLifecycleClient, messages, null) as suspend CoroutineScope.() -> Unit)
    }
    /**
     * Runs the F1.b_2 block on Dispatchers.IO and suspends until it returns its Result.
     */
    suspend fun readInIo(map: Map<*, *>): Result<Any?> {
        return withContext(
            Dispatchers.IO,
            F1.b_2(map, this@SessionLifecycleClient, null) as suspend CoroutineScope.() -> Result<Any?>
        )
    }
    /**
     * Matches by identity with the mode, skipping null entries; with no match it creates a new
     * entry and appends it, so later calls for the same mode return that object.
     */
    fun getSessionFor(mode: androidx.appcompat.view.ActionMode): k.e_2 {
        val sessions = queue as ArrayList<k.e_2?>
        repeat(sessions.size) { i ->
            val session = sessions[i]
            if (session != null && session.b === mode) return session
        }
        val newSession = k.e_2(context as Context, mode)
        sessions.add(newSession)
        return newSession
    }

}
