/*
 * Checks ConnectivityContext.networkAvailability as a flow of booleans. The first value, emitted
 * before any callback fires, is false; a capability change carrying INTERNET gives true; a loss
 * gives false again. Taking three values ends the collection, which must remove the registered
 * callback.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusProducerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun emitsCurrentStateThenChangesAndUnregistersOnClose() = runBlocking {
        val values = async { ConnectivityContext(context).networkAvailability().take(3).toList() }
        // Yielding lets the async collector run until it has registered its callback; callbacks
        // fired earlier would reach no one.
        while (shadowOf(manager).networkCallbacks.isEmpty()) yield()
        val network = manager.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).networkCallbacks.forEach {
            it.onCapabilitiesChanged(network, internet)
            it.onLost(network)
        }
        assertEquals(listOf(false, true, false), values.await())
        // Ending the flow after take(3) must unregister the callback.
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
    }
}
