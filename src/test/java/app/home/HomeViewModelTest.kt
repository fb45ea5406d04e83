/*
 * Robolectric tests of the categories tab's HomeViewModel (fetch kind 1) and of
 * CategoriesDetailViewModel (kind 2), both built on AppModule and a per-test WallpaperServer.
 * Field initializers run in order, so the server starts and the property points to it before the
 * module and repository are built. awaitShown idles the main looper and polls until categories are
 * shown and loading has ended.
 */
package app.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import androidx.lifecycle.SavedStateHandle
import app.feed.WallpaperFetchTask
import app.home.ui.CategoriesDetailViewModel
import app.home.ui.CategoriesLoadSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.WallpaperRepository
import server.WallpaperServer

/** The categories tab's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = WallpaperServer.start(0)
    private val module = run {
        // This runs inside the module's initializer so that it happens after the server field and
        // before AppModule reads its configuration.
        System.setProperty("app.server", server.url())
        AppModule(ApplicationProvider.getApplicationContext())
    }
    private val repository = WallpaperRepository(
        module.moshi.get(), module.apiService.get(), module.dataManager.get(), module.appRepository.get()
    )

    @After
    fun tearDown() {
        server.stop()
        module.database.get().close()
    }

    private fun awaitShown(viewModel: HomeViewModel): List<String> {
        // The loop runs up to 250 rounds of looper idle plus a 20 ms sleep, about 5 s, and then
        // fails with the last state.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.stateFlow.value
            // The names count only once loading is off too, so a list still being filled isn't
            // taken for the result.
            if (state is ShowData && !viewModel.loading.value) return state.categories.map { it.name }
            Thread.sleep(20)
        }
        throw AssertionError("no categories shown: ${viewModel.stateFlow.value}")
    }

    @Test
    fun refreshShowsEachCategoryOnce() {
        val viewModel = HomeViewModel(
            WallpaperFetchTask(repository, module.appRepository.get(), module.server.get(), 1),
            module.connectivityManager.get()
        )
        val names = WallpaperServer.CATEGORIES.map { it.name() }
        assertEquals(names, awaitShown(viewModel))

        // The refresh must replace the list, not append to it. The same names again, with none
        // repeated, shows that.
        viewModel.onEvent(RefreshCategories)

        assertEquals(names, awaitShown(viewModel))
    }

    @Test
    fun aCategoryScreenOpenedWithoutDataLoadsNothing() {
        val viewModel = CategoriesDetailViewModel(
            SavedStateHandle(), WallpaperFetchTask(repository, module.appRepository.get(), module.server.get(), 2),
            module.connectivityManager.get()
        )
        @Suppress("UNCHECKED_CAST")
        runBlocking { (CategoriesLoadSuspend(viewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
        assertFalse(viewModel.loading.value)
    }
}
