/*
 * Acts as a multi-role adapter whose behaviour depends on the integer kind fixed at construction
 * and on the object stored in target. Each interface method casts target to the type its role
 * expects, so a method called on an instance built for another role throws ClassCastException. The
 * roles include a Coil bitmap cache that forwards writes to a weak cache, and menu callbacks for
 * action menu views and toolbars. Others are a Glide job factory, a stream-to-file encoder, URI
 * fetcher and model loader factories, and a progress state holder. It also offers keyboard
 * helpers, a table-type saver, a WebView message bridge and a Crashlytics settings continuation.
 */
package app.support

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.internal.WebViewFeatureInternal
import appcompat.widget.ActionMenuView
import appcompat.widget.Toolbar
import androidx.fragment.app.W_2
import app.context.ContextSource
import app.component.ContextComponent
import app.crash.CrashlyticsTask
import app.engine.JobFactory
import app.engine.LoadJob
import app.wallpaper.holder.MultiHolder
import app.imagecache.BitmapMemoryCache
import app.loader.CachingLoader
import app.loader.SharedLoaderCache
import androidx.appcompat.view.menu.MenuBuilder
import app.progress.Completed
import app.progress.Idle
import app.progress.ProgressState
import app.progress.Running
import app.progress.Stopped
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.util.pool.FactoryPools
import coil.memory.MemoryCache
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import app.view.ViewRunnable
import app.weakcache.WeakBitmapCache
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.settings.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import settings2.AppDatabaseHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One class serving several roles; [kind] selects the behaviour and [target] holds the object it works on.
 */
open class DelegatingAdapter : WebMessageListenerBoundaryInterface, SuccessContinuation<Settings?, Void?>, j3.c_2,
    BitmapMemoryCache, MenuBuilder.Callback, FactoryPools.Factory<Any>, ModelLoaderFactory<Any, Any>, Encoder<Any>, UriLoader.LocalUriFetcherFactory<ParcelFileDescriptor> {

    /**
     * Selects the role: the shown code tests 8, 11, 15 and 17, and any other value takes the
     * default branch of each when.
     */
    val kind: Int
    /**
     * The object the current role works on; some constructors create it, others take it from the
     * caller or leave it null until assigned.
     */
    var target: Any? = null

    /**
     * The flag is not read, and target stays null until it is assigned later.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 15 gets an empty ArrayDeque and 17 a SharedLoaderCache built with 7. Every other kind
     * gets a progress flow starting at Idle, which currentState and updateState require.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            15 -> ArrayDeque<Any>()
            17 -> SharedLoaderCache(7)
            else -> MutableStateFlow<ProgressState>(Idle)
        }
    }

    /**
     * Wraps the view in an EmojiTextViewHelper and fixes kind at 8.
     */
    constructor(view: TextView) {
        kind = 8
        target = EmojiTextViewHelper(view)
    }

    override fun trimMemory(level: Int) {}

    /**
     * The weak cache also receives the bitmap's allocated byte count, which can exceed its pixel
     * data when the bitmap reuses a larger allocation.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCount
        (target as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    /**
     * Reads through this method return null whatever set has stored.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    /**
     * Kind 11 forwards the mode change to the action menu view's callback if one is set. Every
     * other kind treats target as a Toolbar and notifies its menu providers only while no overflow
     * menu is showing.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            11 -> {
                val callback = (target as ActionMenuView).A
                callback?.onMenuModeChange(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.e.z
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    // The list is a CopyOnWriteArrayList, so the loop iterates a snapshot and is
                    // not disturbed by providers added or removed meanwhile.
                    for (provider in toolbar.M.b as CopyOnWriteArrayList<androidx.core.view.MenuProvider>) {
                        (provider as W_2).a.s(menu)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh LoadJob from the executors, listeners and pool held by the JobFactory in
     * target; the pool calls this when it has no free instance.
     */
    override fun create(): Any {
        val factory = target as JobFactory
        return LoadJob(
            factory.diskCacheExecutor,
            factory.sourceExecutor,
            factory.sourceUnlimitedExecutor,
            factory.animationExecutor,
            factory.jobListener,
            factory.resourceListener,
            factory.pool
        )
    }

    /**
     * Only kind 11 handles a selection, returning true when a listener is set and the call on its
     * toolbar accepts the item; every other kind returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return when (kind) {
            11 -> {
                val listener = (target as ActionMenuView).F
                listener != null && ((listener as MultiHolder).target as Toolbar).M.a(item)
            }
            else -> false
        }
    }

    /**
     * Needs target to be the progress flow made by the one-argument constructor.
     */
    fun currentState(): ProgressState {
        return (target as MutableStateFlow<ProgressState>).value
    }

    /**
     * Advertises web message listener and array-buffer payload support to the WebView boundary.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * A null target does nothing; otherwise the keyboard is hidden for the view's window with
     * flags 0.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Copies the stream to the file through a 65536-byte buffer borrowed from the array pool. The
     * result is true only if every read was written and the file closed without an IOException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var encoded = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            // A failing close here counts as a failed encode. The second close in finally is a
            // no-op for a FileOutputStream that is already closed.
            output.close()
            encoded = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer returns to the pool on success and on failure alike.
            pool.put(buffer)
        }
        return encoded
    }

    /**
     * Needs target to be a ContentResolver; the UriLoader built by build(registry) for kinds other
     * than 17 uses this method.
     */
    override fun build(uri: Uri): DataFetcher<ParcelFileDescriptor> {
        return FileDescriptorLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * The preference write runs on the IO dispatcher, and any exception it throws comes back as a
     * failed Result instead of propagating.
     */
    suspend fun loadTable(type: TableType): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { (target as AppDatabaseHolder).preferences.saveTableType(type) }
    }

    /**
     * A view that is neither in edit mode nor a text editor defers to the focused view in its
     * hierarchy; otherwise the view takes focus itself. With no focused view the content root is
     * tried, and the request goes ahead only if that view's window has focus.
     */
    fun showKeyboard() {
        val view = target as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        if (focused == null) {
            focused = view.rootView.findViewById(android.R.id.content)
        }
        if (focused != null && focused.hasWindowFocus()) {
            // Posting runs the runnable later on the view's message queue, not during this call.
            focused.post(ViewRunnable(focused, 4))
        }
    }

    /**
     * The update is atomic. Stopped or Idle accept any new state, Running keeps itself unless the
     * new progress is strictly higher, and Completed never changes. Example: Running at 40 ignores
     * 30 and 40 but takes 55.
     */
    fun updateState(newState: ProgressState) {
        val stateFlow = target as MutableStateFlow<ProgressState>
        stateFlow.update { current ->
            when (current) {
                is Stopped, Idle -> newState
                // a running state only gives way to one with more progress
                is Running -> if (newState.progress <= current.progress) current else newState
                is Completed -> current
            }
        }
    }

    /**
     * Adapts a raw WebView callback to the support-library listener held in target. The message,
     * ports and reply proxy are cast to boundary interfaces and the payload becomes a
     * WebMessageCompat. The listener is called only when that conversion produced a message.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val messageBoundaryInterface =
            BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessageBoundaryInterface::class.java,
                message
            ) as WebMessageBoundaryInterface

        // A null port array throws NullPointerException here.
        val webMessagePorts = messageBoundaryInterface.getPorts()!!
        val supportMessagePorts = arrayOfNulls<MultiHolder>(webMessagePorts.size)

        for (i in webMessagePorts.indices) {
            supportMessagePorts[i] = MultiHolder(3, false).apply {
                target =
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebMessagePortBoundaryInterface::class.java,
                        webMessagePorts[i]
                    ) as WebMessagePortBoundaryInterface
            }
        }

        // With array-buffer support the payload type picks the message form, and any type other
        // than 0 or 1 gives null, so the listener is skipped. Without that support the plain
        // string data is used.
        val supportMessage = if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val messagePayloadBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java, messageBoundaryInterface.getMessagePayload()
                ) as WebMessagePayloadBoundaryInterface

            when (messagePayloadBoundaryInterface.getType()) {
                // string payload
                0 -> WebMessageCompat(messagePayloadBoundaryInterface.getAsString())
                // array buffer payload
                1 -> WebMessageCompat(messagePayloadBoundaryInterface.getAsArrayBuffer())
                else -> null
            }
        } else {
            WebMessageCompat(messageBoundaryInterface.getData())
        }

        if (supportMessage != null) {
            val boundaryReplyProxy: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface

            // The boundary proxy is turned into a JavaScriptReplyProxy through its peer, which the
            // listener can use to answer the sender.
            val supportReplyProxy =
                boundaryReplyProxy.getOrCreatePeer(ReplyPeer(boundaryReplyProxy, 0)) as JavaScriptReplyProxy
            (target as WebViewCompat.WebMessageListener).onPostMessage(
                view,
                supportMessage,
                sourceOrigin,
                isMainFrame,
                supportReplyProxy
            )
        }
    }

    /**
     * Kind 17 returns a CachingLoader over the SharedLoaderCache from the one-argument
     * constructor. Every other kind returns a UriLoader that uses this object as its fetcher
     * factory, so target must then be a ContentResolver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (kind) {
            17 -> CachingLoader(target as SharedLoaderCache, 1) as ModelLoader<Any, Any>
            else -> UriLoader<ParcelFileDescriptor>(this) as ModelLoader<Any, Any>
        }
    }

    override fun teardown() {}

    /**
     * A completed task is returned either way. Null settings only log a warning. Otherwise the
     * controller in target is passed to j.a, then its m sends reports for e.common and r is
     * completed with null.
     */
    override fun then(settings: Settings?): Task<Void?> {
        val task: Task<Void?>
        if (settings == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports")
            task = Tasks.forResult(null)
        } else {
            val owner = target as CrashlyticsTask
            com.google.firebase.crashlytics.internal.common.j.a(
                owner.controller as com.google.firebase.crashlytics.internal.common.j
            )
            val controller = owner.controller as com.google.firebase.crashlytics.internal.common.j
            controller.m.sendReports(controller.e.common)
            // trySetResult leaves r unchanged if it was already completed, instead of throwing.
            controller.r.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    /**
     * Builds a ContextComponent from the h value of the ContextSource held inside the MultiHolder
     * in target.
     */
    override fun zza(): Any {
        val context = ((target as MultiHolder).target as ContextSource).h
        return ContextComponent(context)
    }
}
