/*
 * Robolectric tests of the popular tab's HomeViewModel and of RandomViewModel. Both share one
 * kind-0 WallpaperFetchTask on AppModule's providers, against a WallpaperServer each test instance
 * starts. Tests send events through setEvent and poll with awaitUntil, which advances the main
 * looper's clock before each check. Paging is checked against WallpaperServer.WALLPAPERS: 10
 * titles after the first load, 20 after the next page, and 10 again after a refresh. Stopping the
 * server produces the failure cases.
 */
package app.popular

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import app.feed.WallpaperFetchTask
import connectivity.ConnectivityContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import random.RandomViewModel
import repository.WallpaperRepository
import server.WallpaperServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The popular and random tabs' view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = WallpaperServer.start(0)
    private val module = run {
        // The property is set before AppModule is built, and field order makes the server start
        // first.
        System.setProperty("app.server", server.url())
        AppModule(ApplicationProvider.getApplicationContext())
    }
    private val task = WallpaperFetchTask(
        WallpaperRepository(module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get()),
        module.appRepository.get(), module.server.get(), 0
    )
    private val connectivity = ConnectivityContext(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        server.stop()
        module.database.get().close()
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // Each of up to 400 rounds idles the looper for 50 ms of its clock, checks, then sleeps 50
        // ms of real time.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Gives an empty list when the state isn't ShowData, so size checks need no null handling.
     */
    private fun titles(viewModel: HomeViewModel) = (viewModel.stateFlow.value as? ShowData)?.wallpapers.orEmpty().map { it.title }

    @Test
    fun firstPageThenNextPageAppendedThenRefreshBackToFirst() {
        val viewModel = HomeViewModel(task, connectivity)
        awaitUntil { viewModel.stateFlow.value is ShowData && !viewModel.loadingFlow.value }
        val first = WallpaperServer.WALLPAPERS.take(10).map { it.title() }
        assertEquals(first, titles(viewModel))

        viewModel.setEvent(HomeEvent.LoadNextPage)
        awaitUntil { titles(viewModel).size == 20 }
        assertEquals(WallpaperServer.WALLPAPERS.take(20).map { it.title() }, titles(viewModel))

        viewModel.setEvent(HomeEvent.Refresh)
        awaitUntil { titles(viewModel).size == 10 }
        assertEquals(first, titles(viewModel))
    }

    @Test
    fun aRefreshDuringTheFirstLoadKeepsThePagesInStepAndAFailedNextPageKeepsThemShown() {
        val viewModel = HomeViewModel(task, connectivity)
        // The refresh is sent while the constructor's first load may still be running.
        viewModel.setEvent(HomeEvent.Refresh)
        awaitUntil { viewModel.stateFlow.value is ShowData && !viewModel.loadingFlow.value }
        Thread.sleep(300)
        viewModel.setEvent(HomeEvent.LoadNextPage)
        awaitUntil { titles(viewModel).size == 20 }
        // Twenty titles equal to the server's first 20 show that the next page was page two, not a
        // repeat of page one.
        assertEquals(WallpaperServer.WALLPAPERS.take(20).map { it.title() }, titles(viewModel))

        server.stop()
        // The failed page must end with the retry flag off and the 20 loaded titles still shown.
        viewModel.setEvent(HomeEvent.LoadNextPage)
        awaitUntil { !viewModel.showingRetryFlow.value }
        assertEquals(20, titles(viewModel).size)
    }

    @Test
    fun tappedWallpaperBecomesANavigationEffectWithThePage() {
        val viewModel = HomeViewModel(task, connectivity)
        awaitUntil { viewModel.stateFlow.value is ShowData }
        val effects = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val items = (viewModel.stateFlow.value as ShowData).wallpapers
        val job = CoroutineScope(Dispatchers.IO).launch { viewModel.effects.collect { effects += it } }
        // The event is sent only once the collector is subscribed, so the effect can't be emitted
        // with no one listening.
        awaitUntil { viewModel.effects.subscriptionCount.value == 1 }
        viewModel.setEvent(OnNavigate(items, items[3], 3))
        awaitUntil { effects.isNotEmpty() }
        job.cancel()
        // The effect carries the list, the tapped item and its index 3, with the leading 1 that
        // the view model supplies.
        assertEquals(listOf(NavigateToWallpapers(1, items, items[3], 3)), effects.toList())
    }

    @Test
    fun failedLoadShowsTheEmptyState() {
        // The server stops before the view model exists, so its very first load fails.
        server.stop()
        val viewModel = HomeViewModel(task, connectivity)
        awaitUntil { viewModel.stateFlow.value is EmptyState }
    }

    @Test
    fun randomTabShowsTheFirstPageInSomeOrder() {
        val viewModel = RandomViewModel(task, connectivity)
        awaitUntil { viewModel.stateFlow.value is ShowData }
        val shown = (viewModel.stateFlow.value as ShowData).wallpapers.map { it.title }
        // Sorting compares the same ten titles whatever order the random tab shows them in.
        assertEquals(WallpaperServer.WALLPAPERS.take(10).map { it.title() }.sorted(), shown.sorted())
        assertTrue(shown.isNotEmpty())
    }
}
