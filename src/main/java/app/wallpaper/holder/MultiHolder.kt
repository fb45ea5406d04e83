/*
 * Implements many unrelated callback, factory and loader interfaces in one class, picking a
 * behavior from an integer kind and a loosely typed target that each constructor sets. Most
 * methods cast target to the one type their path expects, so a method only works on instances
 * whose constructor stored a matching object; a mismatched or null target throws at the cast. The
 * menu callbacks, zza, build(factory) and toString branch on kind, while the other methods assume
 * their target type whatever the kind. The Glide loaders built in build(factory) call back into
 * this same instance for their fetchers.
 */
package app.wallpaper.holder

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.ContentInfo
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.util.Pools
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.WorkDatabase
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import java.io.InputStream
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import remote.WallpaperStateHolder
import repository.WallpaperRepository
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.util.pool.FactoryPools

open class MultiHolder : MediaViewListener, X.b_2, androidx.core.view.e_2, m1.h_2, MenuPresenter.Callback, j3.c_2, m.o_2, FactoryPools.Factory<Any>, ModelLoaderFactory<Any, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream>, UriLoader.LocalUriFetcherFactory<InputStream> {
    /**
     * Fixed for the life of the instance; the branching methods test it against 9, 15, 16, 25 and
     * 27, and any other value takes their default path.
     */
    val kind: Int
    /**
     * Public and mutable, so assigning it later changes which casts below succeed.
     */
    var target: Any? = null
    var extras: CreationExtras? = null

    /**
     * Valid only when target is a ContentInfo, as after the ContentInfo constructor.
     */
    override fun i(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Kind 4 stores an async handler on the main looper, 7 a counter at zero, 26 a model cache
     * sized 500, and every other kind an empty deque that release() later fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            4 -> target = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
            7 -> target = AtomicInteger(0)
            26 -> target = ModelCache<Any, Any>(500L)
            else -> {
                val chars = L2.q_2.a
                target = ArrayDeque<Any?>(0)
            }
        }
    }

    /**
     * Stores only the repository; the options argument is not kept.
     */
    constructor(delegate: WallpaperRepository, options: WallpaperStateHolder) {
        this.kind = 2
        this.target = delegate
    }

    constructor(text: EditText) {
        this.kind = 13
        this.target = androidx.emoji2.viewsintegration.EmojiEditTextHelper(text)
    }

    /**
     * Nothing checks that value has the type the methods for this kind will cast it to.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }

    /**
     * Leaves target null, so any method that casts it to a non-null type throws until target is
     * assigned; enabled is not stored.
     */
    constructor(kind: Int, enabled: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        this.kind = 24
        this.target = X2.k_2(context, 1)
    }

    /**
     * The provider is built at once with the given extras; the extras field is not set here.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        this.kind = 10
        this.target = ViewModelProvider(store, factory, defaultCreationExtras)
    }

    constructor(info: ContentInfo) {
        this.kind = 9
        this.target = info
    }

    /**
     * Suspends until the flow from X.s_2 emits once and returns that value; first() stops
     * collecting after it.
     */
    override suspend fun a(): Any? {
        val state = (target as b1.p).h
        return X.s_2(state, 1).first()
    }

    /**
     * Kind 15 hands the menu to its target; other kinds close a submenu's root and then forward to
     * the presenter's k listener, doing nothing further when k is null.
     */
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        when (kind) {
            15 -> {
                (target as i.x_2).q(menu)
            }
            else -> {
                // Passing false closes only the root menu, not every open menu.
                if (menu is SubMenuBuilder) {
                    menu.rootMenu.close(false)
                }
                val presenter = this.target as m.l_2
                presenter.k?.onCloseMenu(menu, closeAll)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(e: CorruptionException): Any? {
        // Unchecked cast: a function with the wrong parameter type fails only when invoked, not
        // here; its return value is passed back unchanged.
        val handler = this.target as (CorruptionException) -> Any?
        return handler.invoke(e)
    }

    /**
     * For kinds other than 15, returns false when menu is the presenter's own i menu or when k is
     * null, otherwise whatever k returns; kind 15 notifies the window callback and always returns
     * true.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        if (15 != kind) {
            val d: Boolean
            val presenter = target as m.l_2
            d = if (menu !== presenter.i) {
                (menu as SubMenuBuilder).item!!

                presenter.k?.onOpenSubMenu(menu) ?: false
            } else {
                false
            }
            return d
        }
        val window = (target as i.x_2).r
        val callback = window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Each call returns a new r2.i_2 built from the two fields of the target, as a pool's factory
     * needs when the pool is empty.
     */
    override fun create(): Any {
        val source = target as J3.b_2
        val first = source.b as L2.i_2
        val second = source.c as Pools.Pool<*>
        return r2.i_2(first, second)
    }

    /**
     * Resolves attributes against the activity's current theme in a fixed order and ends with
     * applyThemeOverride, which may replace that theme; typedValue is shared, so each lookup
     * overwrites the last.
     */
    fun applyThemeAttributes() {
        val typedValue = TypedValue()
        val theme = (this.target as Activity).theme
        var attr = 2130968945
        var resolved: Boolean = theme.resolveAttribute(attr, typedValue, true)

        attr = 2130968943
        resolved = theme.resolveAttribute(attr, typedValue, true)
        // The drawable is loaded only when the lookup succeeded, since otherwise resourceId does
        // not belong to this attribute.
        if (resolved) {
            theme.getDrawable(typedValue.resourceId)
        }

        attr = 2130968872
        resolved = theme.resolveAttribute(attr, typedValue, true)
        this.applyThemeOverride(theme, typedValue)
    }

    override fun g(): Int {
        return (target as ContentInfo).flags
     }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun h(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Kind 16 reads an E2.m_2 through a nested holder and returns a new i3.c_2; every other kind
     * returns h of its own E2.m_2 target.
     */
    override fun zza(): Any? {
        when (kind) {
            16 -> {
                val owner = (this.target as MultiHolder).target as E2.m_2

                val context = owner.h

                val uid = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] "

                uid + "AppUpdateListenerRegistry"

                val sourceFilter = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
                var resultFilter = IntentFilter(sourceFilter)

                val result = i3.c_2()
                val listeners = HashSet<Any?>()
                val contextToUse = context.applicationContext

                return result
            }
            else -> {
                return (target as E2.m_2).h
            }
        }
    }

    /**
     * The block only yields the given response, so the result is a success holding that same
     * object, produced on the IO dispatcher.
     */
    suspend fun loadWallpapers(response: WallpapersResponse): Result<WallpapersResponse> {
        val result = withContext(Dispatchers.IO) {
            runCatching { response }
        }
        return result
    }

    /**
     * UriLoader, made in the default branch of build(factory), calls this, so target must be a
     * ContentResolver there.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * Ignores target; AssetUriLoader from kind 25 calls this with the manager it was given.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<InputStream> {
        return StreamAssetPathFetcher(manager, path)
    }

    /**
     * setTheme runs only when the attribute resolves to a non-zero id, since 0 names no resource.
     */
    fun applyThemeOverride(theme: Resources.Theme, typedValue: TypedValue) {
        // Verifica sobrescrita de tema mais específica
        if (theme.resolveAttribute(2130968843, typedValue, true)) {
            val overrideTheme = typedValue.resourceId
            if (overrideTheme != 0) {
                (this.target as Activity).setTheme(overrideTheme)
            }
        }
    }

    /**
     * Returns the stored id and saves the next one, so calls from any instance are serialized on
     * the class lock. Example with maxId 10: stored 5 returns 5 and saves 6; stored 12 saves 13,
     * then overwrites it with 1 and returns 0; no stored value returns 0 and saves 1.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var value: Int
        synchronized(MultiHolder::class.java) {
            val db = target as WorkDatabase
            db.beginTransaction()
            val current = try {
                // 1. Lê o valor atual do banco
                val current = db.preferenceDao().getLongValue("next_job_scheduler_id")?.toInt() ?: 0
                // 2. Calcula o próximo valor
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                // 3. Atualiza o banco
                db.preferenceDao().insertPreference(androidx.work.impl.model.Preference("next_job_scheduler_id", next.toLong()))
                // Marking success before endTransaction commits the write; if the read or insert
                // throws, finally ends the transaction without it and the change is rolled back.
                db.setTransactionSuccessful()
                current
            } finally {
                db.endTransaction()
            }
            // 4. Faz a lógica de circular
            value = if (current < 0 || current > maxId) {
                // reseta para 1 caso saia do intervalo
                db.preferenceDao().insertPreference(androidx.work.impl.model.Preference("next_job_scheduler_id", 1L))
                // The reset write runs after the transaction ends but still under the lock, so the
                // following call returns 1.
                0
            } else {
                current
            }
        }
        // 5. Retorna o valor processado
        return value
    }

    /**
     * Locks this instance so concurrent releases do not corrupt the deque; the parser is cleared
     * before queuing so a reused parser starts empty.
     */
    @Suppress("unchecked_cast")
    @Synchronized
    fun release(parser: GifHeaderParser) {
        parser.clear()
        (target as ArrayDeque<GifHeaderParser>).offer(parser)
    }

    /**
     * Forwards only when the target's d listener is non-null; the other MediaView callbacks below
     * do nothing.
     */
    override fun onComplete(view: MediaView) {
        (target as T2.e_2).d?.onVideoComplete()
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {}

    override fun onExitFullscreen(mediaView: MediaView?) {}

    override fun onFullscreenBackground(mediaView: MediaView?) {}

    override fun onFullscreenForeground(mediaView: MediaView?) {}

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    /**
     * Kind 27 builds on the loader that `factory` provides for Uri to InputStream. Kind 25 passes this
     * holder in as well. Every other kind wraps this holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, InputStream> {
        when (kind) {
            27 -> {
                // Delegates to whatever loaders the multi-factory has registered for Uri to
                // InputStream.
                val loader = factory.build(Uri::class.java, InputStream::class.java)
                return ResourceLoader(target as Resources, loader) as ModelLoader<Any, InputStream>
            }
            25 -> {
                return AssetUriLoader(target as AssetManager, this) as ModelLoader<Any, InputStream>
            }
            else -> {
                return UriLoader<InputStream>(this) as ModelLoader<Any, InputStream>
            }
        }
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    override fun teardown() {}

    override fun toString(): String {
        when (kind) {
            // Only kind 9 wraps the ContentInfo's own string; other kinds use the default object
            // string.
            9 -> return "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> return super.toString()
        }
    }
}
