/*
 * Tests FavoriteViewModel against favourites stored through WallpaperRepository in the module's
 * database. The ShowData state must list the stored ids in order, follow deletions made directly
 * through the DAO, and, after a popular event and then a refresh, show the next page. Each test
 * polls the state while moving the main looper on, since loading runs on Dispatchers.IO and
 * results arrive on Main.
 */
package favorite

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import connectivity.ConnectivityContext
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.WallpaperRepository

@RunWith(RobolectricTestRunner::class)
class FavoriteViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = AppModule(context)
    private val repository = WallpaperRepository(
        module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get()
    )

    @After
    fun tearDown() = module.database.get().close()

    /**
     * Polls up to 100 times, each with 200 ms of looper time and 20 ms of real time, until the
     * ShowData ids equal [ids]; any other state counts as a mismatch, and the final assert shows
     * what was there.
     */
    private fun shown(viewModel: FavoriteViewModel, ids: List<Long>) {
        repeat(100) {
            if ((viewModel.uiStateFlow.value as? ShowData)?.wallpapers?.map { it.id } == ids) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(ids, (viewModel.uiStateFlow.value as? ShowData)?.wallpapers?.map { it.id })
    }

    @Test
    fun showsTheFavouritesAndLeavesOutARemovedOne() {
        runBlocking {
            repository.insertFavorite(WallpapersResponse(4, "Blue Lake", "4.png"))
            repository.insertFavorite(WallpapersResponse(9, "Old Bridge", "9.png"))
        }
        val viewModel = FavoriteViewModel(Dispatchers.IO, Dispatchers.Main, ConnectivityContext(context), repository)
        shown(viewModel, listOf(4L, 9L))

        runBlocking(Dispatchers.IO) { module.dataManager.get().database.favWallpaperDao().deleteFavWallpaper(4) }
        shown(viewModel, listOf(9L))
    }

    @Test
    fun afterARefreshLoadMoreAddsTheNextPage() {
        runBlocking { (1L..12L).forEach { repository.insertFavorite(WallpapersResponse(it, "Wallpaper $it", "$it.png")) } }
        val viewModel = FavoriteViewModel(Dispatchers.IO, Dispatchers.Main, ConnectivityContext(context), repository)
        // Twelve favourites are stored, but the first state holds 1 to 10, a first page of ten.
        shown(viewModel, (1L..10L).toList())

        viewModel.handleEvent(PopularEvent)
        // Waits out the load the popular event starts by polling isRefreshing, and only then sends
        // the refresh.
        repeat(100) { if (viewModel.isRefreshing.value) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).also { Thread.sleep(20) } }
        viewModel.handleEvent(RefreshEvent)
        shown(viewModel, (1L..12L).toList())

        runBlocking(Dispatchers.IO) { module.dataManager.get().database.favWallpaperDao().deleteFavWallpaper(12) }
        shown(viewModel, (1L..11L).toList())
    }
}
