/*
 * Drives SearchViewModel through a real SearchRepository against a local WallpaperServer. A search
 * for "lake" must first show its two results; then, once the server is stopped, the same search
 * must return the view model to IdleState.
 */
package search.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.SearchRepository
import repository.WallpaperRepository
import server.WallpaperServer

/** The search view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = WallpaperServer.start(0)
    /**
     * Built inside run just after the server starts, since field initialisers run in order and the
     * property must name the server before AppModule exists.
     */
    private val module = run {
        System.setProperty("app.server", server.url())
        AppModule(ApplicationProvider.getApplicationContext())
    }
    private val viewModel = SearchViewModel(
        SearchRepository(
            WallpaperRepository(module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get())
        ),
        module.connectivityManager.get()
    )

    @After
    fun tearDown() {
        server.stop()
        module.database.get().close()
    }

    private fun awaitState(done: (SearchState) -> Boolean): SearchState {
        // Up to 250 rounds of running main-looper work, each followed by a 20 ms sleep, give a
        // search about five seconds to settle.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.stateFlow.value)) return viewModel.stateFlow.value
            Thread.sleep(20)
        }
        throw AssertionError("search did not settle: ${viewModel.stateFlow.value}")
    }

    @Test
    fun aFailedSearchGoesBackToThePrompt() {
        viewModel.onEvent(SearchEvent("lake"))
        assertEquals(listOf("Blue Lake", "Lake Swan"), (awaitState { it is ShowData } as ShowData).list.results.map { it.title })

        server.stop()
        viewModel.onEvent(SearchEvent("lake"))

        assertEquals(IdleState, awaitState { it == IdleState })
    }
}
