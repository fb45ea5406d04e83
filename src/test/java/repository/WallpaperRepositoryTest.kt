/*
 * Tests the app's wallpaper repositories end to end under Robolectric against a local
 * WallpaperServer. JUnit makes a new instance per test, so each test gets its own server and an
 * AppModule aimed at it through the app.server property. Each test also gets one
 * WallpaperRepository built from the module's parts. Fetch tasks, SearchRepository and DataSource
 * all wrap that repository, so favourites a test inserts show up in the pages it loads.
 */
package repository

import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import app.feed.WallpaperFetchTask
import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import java.net.URL
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WallpaperServer

/** The app's repositories, built as the app module builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WallpaperRepositoryTest {
    private val server = WallpaperServer.start(0)
    private lateinit var module: AppModule
    private lateinit var repository: WallpaperRepository
    private val params = mapOf("appId" to "YOUR_APP_ID")

    @Before
    fun setUp() {
        System.setProperty("app.server", server.url())
        module = AppModule(ApplicationProvider.getApplicationContext())
        repository = WallpaperRepository(
            module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get()
        )
    }

    @After
    fun tearDown() {
        server.stop()
        module.database.get().close()
    }

    /**
     * The kind picks which loader the task acts as. Every task shares the test's repository and
     * the module's app repository and server.
     */
    private fun task(kind: Int) = WallpaperFetchTask(repository, module.appRepository.get(), module.server.get(), kind)

    @Test
    fun readsTwoPagesOfWallpapersWithImages() = runBlocking {
        // kind 0: the popular tab's loader; kind 2 (below): the category and search-tab loader
        val first = task(0).load(params + ("page" to 0)).getOrThrow()
        val second = task(0).load(params + ("page" to 1)).getOrThrow()

        // Page 0 followed by page 1 must be the server's first 20 wallpapers, in their order.
        assertEquals(WallpaperServer.WALLPAPERS.take(20).map { it.title() }, (first + second).map { it.title })
        val png = withContext(Dispatchers.IO) { URL(second.last().imageUrl).readBytes() }
        // 0x89 followed by P, N and G opens the PNG file signature, so the last item's URL served
        // real PNG bytes.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test
    fun readsOneCategorysWallpapers() = runBlocking {
        val categories = task(1).getCategories(params + ("page" to 0)).getOrThrow()
        val space = categories.single { it.name == "Space" }

        val wallpapers = task(2).load(params + ("cat" to space.query) + ("page" to 0)).getOrThrow()

        assertEquals(listOf("Red Planet", "Blue Nebula", "Moon Rise", "Star Field", "Dark Galaxy"), wallpapers.map { it.title })
        assertTrue(space.imageUrl.startsWith(server.url() + "images/"))
    }

    @Test
    fun searchFindsTitlesAndNothingForAnUnknownWord() = runBlocking {
        val search = SearchRepository(repository)

        // Lowercase "lake" must match both capitalised titles. A word that matches nothing gives a
        // successful empty list, not a failure.
        assertEquals(listOf("Blue Lake", "Lake Swan"), search.search("lake").getOrThrow().results.map { it.title })
        assertEquals(emptyList<WallpapersResponse>(), search.search("zebra").getOrThrow().results)
    }

    @Test
    fun aSearchCancelledInFlightEndsWithoutAResult() = runBlocking {
        var result: Result<*>? = null
        // UNDISPATCHED starts search on this thread up to its first suspension, where
        // cancelAndJoin cancels it. A null result therefore shows that the cancellation was not
        // caught and turned into a Result.
        launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { result = SearchRepository(repository).search("lake") }.cancelAndJoin()
        assertEquals(null, result)
    }

    @Test
    fun addsAndRemovesAFavourite() = runBlocking {
        val wallpaper = WallpapersResponse(7, "Night Street", "7.png")
        repository.insertFavorite(wallpaper)
        repository.insertFavorite(WallpapersResponse(9, "Old Bridge", "9.png"))

        assertTrue(repository.isFavorite(7))
        // With pageSize 1, page 1 holds just the first favourite inserted. So favourite pages
        // count from 1, unlike server pages, and the item comes back with favorite set.
        val favourites = repository.observeFavorites(mapOf("page" to 1, "pageSize" to 1)).first().getOrThrow()
        assertEquals(listOf(wallpaper.copy(favorite = true)), favourites)
        assertEquals(listOf(9L), repository.observeFavorites(mapOf("page" to 2, "pageSize" to 1)).first().getOrThrow().map { it.id })

        // Deleted through the DAO, not the repository, so the checks below show that both reads
        // follow the database itself.
        withContext(Dispatchers.IO) { module.dataManager.get().database.favWallpaperDao().deleteFavWallpaper(7) }

        assertFalse(repository.isFavorite(7))
        assertEquals(listOf(9L), repository.observeFavorites(mapOf("page" to 1, "pageSize" to 10)).first().getOrThrow().map { it.id })
    }

    @Test
    fun aLoadedPageMarksItsFavourites() = runBlocking {
        repository.insertFavorite(WallpapersResponse(2, "Green Valley", "2.png"))

        val page = task(2).load(params + ("page" to 0)).getOrThrow()

        // Only wallpaper 2, the stored favourite, may be flagged in a server page.
        assertEquals(listOf(2L), page.filter { it.favorite }.map { it.id })
    }

    @Test
    fun aTabPageComesFromTheFavouritesFirstThenFromTheServer() = runBlocking {
        val dataSource = DataSource().apply {
            repository = this@WallpaperRepositoryTest.repository
            appRepository = module.appRepository.get()
            server = module.server.get()
            store = module.dataManager.get()
        }
        repository.insertFavorite(WallpapersResponse(12, "Moon Rise", "12.png"))

        // Page 0 comes from the favourites alone: one favourite gives a one-item page with no
        // server items.
        assertEquals(listOf("Moon Rise"), dataSource.readInIo(params + ("page" to 0)).getOrThrow().map { it.title })
        // Page 1 goes to the server and must give its wallpapers 10 to 19, so holding the
        // favourites in page 0 does not shift the server's pages.
        assertEquals(
            WallpaperServer.WALLPAPERS.drop(10).take(10).map { it.title() },
            dataSource.readInIo(params + ("page" to 1)).getOrThrow().map { it.title }
        )
    }

    @Test
    fun aReportReachesTheServer() = runBlocking {
        val dataSource = DataSource().apply { repository = this@WallpaperRepositoryTest.repository }

        dataSource.report(params + ("id" to 3L) + ("type" to PostType.TYPE_TWO.type)).getOrThrow()

        // Exactly one report must be recorded for wallpaper 3 under type "2", the string
        // TYPE_TWO's type is expected to send.
        assertEquals(1, server.reports(3, "2"))
    }

    @Test
    fun readsTheAppsList() = runBlocking {
        assertEquals(2, AppsRepository(module.apiService.get()).getApps(params + ("page" to 0)).getOrThrow().size)
    }

    @Test
    fun aLoadFailsWithoutTheServer() = runBlocking {
        server.stop()

        // With the server stopped, both calls must return failed Results rather than throw.
        assertTrue(task(2).load(params + ("page" to 0)).isFailure)
        assertTrue(SearchRepository(repository).search("lake").isFailure)
    }
}
