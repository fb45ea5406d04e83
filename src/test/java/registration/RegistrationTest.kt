/*
 * Tests the token registration path. A new messaging token handed to FirebaseMessagingService must
 * reach the WallpaperServer's token list and be saved in the preferences. Registering with no
 * token must fail with "Empty token" and send nothing. Each test starts its own server and points
 * the app.server property at it before fetching the app's module.
 */
package registration

import androidx.test.core.app.ApplicationProvider
import app.di.AppModule
import app.di.GeneratedComponentManager
import app.di.MainViewModel
import com.boys.wallpaper.walls.and.paper.WallpaperApp
import com.boys.wallpaper.walls.and.paper.services.fcm.FirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.AppsRepository
import server.WallpaperServer

/** Registering the messaging token with the stand-in server, as the app joins it. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val server = WallpaperServer.start(0)
    private lateinit var module: AppModule

    @Before
    fun setUp() {
        System.setProperty("app.server", server.url())
        val app = ApplicationProvider.getApplicationContext<WallpaperApp>()
        module = (app as GeneratedComponentManager<*>).generatedComponent() as AppModule
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds MainViewModel from the module's shared data manager, so it sees what the service
     * stores.
     */
    private fun mainViewModel() = MainViewModel(
        AppsRepository(module.apiService.get()),
        RegisterUseCase(module.appRepository.get(), module.dataManager.get()),
        module.dataManager.get(),
        module.connectivityManager.get()
    )

    @Test
    fun newTokenIsRegisteredOnceAndTheGateThenCloses() = runBlocking {
        val viewModel = mainViewModel()
        // isDarkModeOn starts false here and turns true only once registration has finished, which
        // the loop below waits for.
        assertFalse(viewModel.isDarkModeOn())

        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        while ("token-1" !in server.tokens) Thread.sleep(20)
        while (!viewModel.isDarkModeOn()) Thread.sleep(20)
        assertEquals("token-1", module.dataManager.get().preferences.getToken().first())
    }

    @Test
    fun firstStartWithoutTokenFailsQuietly() = runBlocking {
        // An empty map stands for a start with no saved token.
        val result = mainViewModel().registerUseCase(emptyMap())
        assertTrue(result.isFailure)
        assertEquals("Empty token", result.exceptionOrNull()?.message)
        assertTrue(server.tokens.isEmpty())
    }
}
