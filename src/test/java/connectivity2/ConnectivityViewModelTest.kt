/*
 * Exercises ConnectivityViewModel through a small counting subclass. In the first test, an event
 * sent with setEvent reaches handleEvent, and a Compose screen picks up its state change and
 * effect through collectUiState and ItemClickEffect. The second test fires the shadow
 * ConnectivityManager's callbacks and reads connectedFlow after each, expecting false, true,
 * false. Both tests idle the main looper for 100 ms so the view model's work is delivered.
 */
package connectivity2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.base.BaseIntent
import viewmodel.collectUiState
import app.ui.effects.ItemClickEffect
import connectivity.ConnectivityContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectivityViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Handles its events under one of the callers' names, as the screens' view models do. */
    class CounterViewModel(context: Context) : ConnectivityViewModel<Int, BaseIntent>(0, ConnectivityContext(context)) {
        /**
         * Each event adds one to the state and emits a text with the new count, so one event gives
         * state 1 and the effect "counted 1".
         */
        override fun handleEvent(event: BaseIntent) {
            state.value += 1
            effects.tryEmit("counted ${state.value}")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun eventChangesStateAndEffectThatTheScreenCollects() {
        val viewModel = CounterViewModel(context)
        var shown = -1
        val effects = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            shown = viewModel.collectUiState().value
            viewModel.ItemClickEffect(null) { effects += it }
        }
        // The first idle lets the content compose and start collecting before the event is sent.
        idle()
        viewModel.setEvent(BaseIntent())
        idle()
        assertEquals(1, shown)
        assertEquals(listOf<Any>("counted 1"), effects)
    }

    @Test
    fun connectedFollowsTheNetworkCallback() {
        val viewModel = CounterViewModel(context)
        val seen = mutableListOf(viewModel.connectedFlow.value)
        val network = manager.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Every registered callback is called, the view model's own among them; the INTERNET
        // capability makes connectedFlow true.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, internet) }
        idle()
        seen += viewModel.connectedFlow.value
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        idle()
        seen += viewModel.connectedFlow.value
        assertEquals(listOf(false, true, false), seen)
    }
}
