/*
 * Robolectric tests of WallpapersViewModel, wired from AppModule's providers against a
 * WallpaperServer that each test instance starts. setUp builds the module and repository, then
 * loads the first popular page into `popular`, which the tests use as fixtures. Each test drives
 * the view model and polls with `until`, which moves the main looper's clock on so that posted
 * work and delays run. WallpaperManagerRecorder replaces WallpaperManager.setBitmap and keeps its
 * calls in companion lists, which last across tests. tearDown stops the server and closes the
 * module's database.
 */
package app.content

import android.app.Application
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.activity.ComponentActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.detail.ui.SaveImageToGalleryLambda
import app.di.AppModule
import app.feed.WallpaperFetchTask
import app.wallpaper.holder.MultiHolder
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.core.utils.WallpaperUtils
import com.boys.wallpaper.walls.and.paper.core.utils.moshi
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import connectivity.ConnectivityContext
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.DataSource
import repository.WallpaperRepository
import server.WallpaperServer

/** Records the screens a wallpaper is set on, and its colour (Robolectric's own shadow needs a newer SDK than 35). */
@Implements(WallpaperManager::class)
class WallpaperManagerRecorder {
    @Implementation
    fun setBitmap(bitmap: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // Each call records its `which` flags and the bitmap's top-left pixel. The return value is
        // the number of calls so far.
        screens += which
        bitmap?.let { colours += it.getPixel(0, 0) }
        return screens.size
    }

    companion object {
        /**
         * These lists belong to the companion, so they outlive a single test. A test that reads
         * them clears them first.
         */
        val screens = mutableListOf<Int>()
        val colours = mutableListOf<Int>()
    }
}

/** The wallpapers route's view model, built as the component builds it, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperManagerRecorder::class])
class WallpapersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = WallpaperServer.start(0)
    private lateinit var module: AppModule
    private lateinit var repository: WallpaperRepository
    private lateinit var popular: List<WallpapersResponse>

    @Before
    fun setUp() {
        // The property is set before AppModule is constructed, so the module sees this test's
        // server URL.
        System.setProperty("app.server", server.url())
        module = AppModule(context)
        repository = WallpaperRepository(
            module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get()
        )
        // Kind 0 fetches the popular list. getOrThrow makes setup fail when the first page can't
        // load.
        popular = runBlocking { task(0).load(mapOf("appId" to "YOUR_APP_ID", "page" to 0)).getOrThrow() }
    }

    @After
    fun tearDown() {
        server.stop()
        module.database.get().close()
    }

    /**
     * The tests use kind 0 for the popular feed and kind 2 for category pages, which take a "cat"
     * parameter.
     */
    private fun task(kind: Int) = WallpaperFetchTask(repository, module.appRepository.get(), module.server.get(), kind)

    /** Waits for [condition], running what the main looper holds meanwhile. */
    private fun until(condition: () -> Boolean) {
        // The loop runs at most 200 rounds, and each idles the main looper for 50 ms of its clock
        // and sleeps 25 ms. After about 5 s of real time the final check decides.
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assert(condition())
    }

    /** The view model of a pager opened on [nav], as the route passes it in "data". */
    private fun open(nav: HomeNavModel?): WallpapersViewModel {
        val dataSource = DataSource().apply {
            repository = this@WallpapersViewModelTest.repository
            appRepository = module.appRepository.get()
            server = module.server.get()
            store = module.dataManager.get()
        }
        // The nav model goes in as Moshi JSON under "data", as the route passes it, and a null nav
        // leaves the handle empty. The same DataSource fills two parameters, and two tasks are
        // passed, one of kind 0 and one of kind 2.
        return WallpapersViewModel(
            SavedStateHandle(if (nav == null) emptyMap() else mapOf("data" to moshi.adapter(HomeNavModel::class.java).toJson(nav))),
            MultiHolder(repository, module.appRepository.get()), repository, dataSource, task(0), dataSource,
            ConnectivityContext(context), task(2), repository
        )
    }

    /**
     * Gives null while the UI state isn't ShowData.
     */
    private fun shown(viewModel: WallpapersViewModel) = (viewModel.uiState.value as? ShowData)?.list

    @Test
    fun opensOnTheSharedListAtTheTappedWallpaperAndLoadsMore() {
        // The nav model carries only two items, but loadWallpapers passes the full first page. Ten
        // shown items with index 7 selected therefore means the page and the tapped position both
        // arrived.
        val viewModel = open(HomeNavModel(1, popular.take(2), popular[7], 7, TabType.POPULAR))
        viewModel.loadWallpapers(popular)
        until { shown(viewModel)?.size == 10 && viewModel.selectedIndex.value == 7 }

        viewModel.loadMore()
        // Ten more items from page two make 20, in the server's order.
        until { shown(viewModel)?.size == 20 }
        assertEquals(WallpaperServer.WALLPAPERS.take(20).map { it.title() }, viewModel.items.value.map { it.title })
    }

    @Test
    fun aCategorysPagerLoadsMoreOfThatCategory() {
        val space = runBlocking { task(2).load(mapOf("appId" to "YOUR_APP_ID", "cat" to "Space", "page" to 0)).getOrThrow() }
        val viewModel = open(HomeNavModel(1, space.take(2), space[0], 0, TabType.CATEGORIES, "Space"))
        viewModel.loadWallpapers(space)
        until { shown(viewModel)?.size == space.size }

        viewModel.loadMore()
        // After loadMore the page number reaches 2, yet the items still equal the category's first
        // load. The next page adds nothing to this category.
        until { !viewModel.loading.value && viewModel.pageNumber == 2 }
        assertEquals(space.map { it.id }, viewModel.items.value.map { it.id })

        // A page that fails to load ends the loading too.
        server.stop()
        // With the server stopped the page fails to load. The state must become Error and loading
        // must end, not stay on.
        viewModel.loadMore()
        until { viewModel.uiState.value is Error && !viewModel.loading.value }
    }

    @Test
    fun aPagerOpenedWithoutDataKeepsItsStart() {
        val viewModel = open(null)
        // With an empty handle, the init job leaves the item list empty.
        runBlocking { InitWallpapersJob(viewModel).run() }
        assertEquals(emptyList<WallpapersResponse>(), viewModel.items.value)
    }

    @Test
    fun shareSendsTheImageThroughTheChooserAndReportsIt() {
        val viewModel = open(HomeNavModel(1, popular.take(2), popular[3], 3, TabType.POPULAR))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        viewModel.share(activity, popular[3])

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose EXTRA_TEXT is the wallpaper's image URL.
        assertEquals(popular[3].imageUrl, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The share is reported to the server with the kind "0", once.
        until { server.reports(popular[3].id, "0") == 1 }
    }

    @Test
    fun theFavouriteTogglesInTheDatabaseAndIsReported() {
        val viewModel = open(HomeNavModel(1, popular.take(2), popular[3], 3, TabType.POPULAR))
        val id = popular[3].id
        viewModel.favorite(popular[3])
        // The first call stores the favourite and sends the first "2" report. The second call
        // removes it, and the report count reaches 2.
        until { runBlocking { repository.isFavorite(id) } && server.reports(id, "2") == 1 }

        viewModel.favorite(popular[3])
        until { !runBlocking { repository.isFavorite(id) } && server.reports(id, "2") == 2 }
    }

    @Test
    fun theFavouriteTabsPagerFollowsTheDatabaseAndSaysWhenItIsEmpty() {
        runBlocking { repository.insertFavorite(popular[5]) }
        val viewModel = open(HomeNavModel(1, listOf(popular[5]), popular[5], 0, TabType.FAVORITE))
        until { shown(viewModel)?.map { (it as WallpapersResponse).id } == listOf(popular[5].id) }

        // Starting UNDISPATCHED begins the collection before favorite runs, so the effect that
        // follows is caught. The 10 s timeout ends the wait if none comes.
        val effect = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { viewModel.effects.first() }
        }
        viewModel.favorite(popular[5])
        until { effect.isCompleted }
        // Un-liking the only favourite yields EmptyFavorites.
        assertEquals(EmptyFavorites, runBlocking { effect.await() })
    }

    @Test
    fun aDeclinedPermissionQueuesItsDialogUntilDismissed() {
        val viewModel = open(HomeNavModel(1, popular.take(2), popular[3], 3, TabType.POPULAR))
        viewModel.onPermissionResult(mapOf("android.permission.WRITE_EXTERNAL_STORAGE" to false))
        viewModel.onPermissionResult(mapOf("android.permission.WRITE_EXTERNAL_STORAGE" to false))
        // Two declines of the same permission leave one queued dialog, not two.
        assertEquals(1, viewModel.paging.permissions.size)

        viewModel.dismissDialog()
        assertEquals(0, viewModel.paging.permissions.size)
    }

    @Test
    fun savingWritesTheImageIntoTheGalleryThroughMediaStore() {
        val saved = ByteArrayOutputStream()
        // The stream is registered at the image URI with id 1, where the save's insert is expected
        // to land, so whatever the save writes is captured in `saved`.
        shadowOf(context.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved
        )
        val shown = mutableStateOf(false)
        runBlocking { SaveImageToGalleryLambda(context, popular[3], shown)() }

        val values = shadowOf(context.contentResolver).insertStatements.single().contentValues
        assertEquals("${popular[3].id}.jpg", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // JPEG data begins with the byte 0xFF, so the first written byte shows that an image was
        // stored.
        assertEquals(0xFF.toByte(), saved.toByteArray()[0])
        assert(shown.value)
    }

    @Test
    fun settingTheWallpaperUsesTheChosenScreens() {
        // Only `screens` is cleared, since `colours` is not checked here.
        WallpaperManagerRecorder.screens.clear()
        val image = runBlocking { ImageUtils.loadImage(context, popular[3].id, popular[3].imageUrl) }
        assertNotNull(image)
        // Three calls follow: the cropped image on the lock screen, then no crop on the home
        // screen, which sets the whole wallpaper, then the timer's label for both screens.
        // Together they give FLAG_LOCK, FLAG_SYSTEM, then both flags.
        runBlocking { storage.saveWallpaper(NavHostController(context), image, popular[3], WallpaperManager.FLAG_LOCK) }
        // With no cropped image, the whole wallpaper is set
        runBlocking { storage.saveWallpaper(NavHostController(context), null, popular[3], WallpaperManager.FLAG_SYSTEM) }
        assertFalse(AppState.showSettingWallpaperDialog.value)

        // The timer's form names the screens by their labels
        runBlocking { WallpaperUtils.setWallpaper(context, popular[4], "Home and lock screen") }
        assertEquals(
            listOf(WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK),
            WallpaperManagerRecorder.screens
        )
    }
}
