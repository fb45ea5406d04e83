/*
 * Turns ConnectivityManager callbacks into a cold flow of booleans that tell whether the default
 * network has internet capability. Each collector registers its own default-network callback and
 * first gets a value read from the active network. Later values come from capability changes or
 * loss, and the callback is unregistered when collection ends.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

/**
 * Emits whether the default network has internet capability, starting with the current state.
 */
fun ConnectivityContext.networkAvailability() = channelFlow {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // trySend does not suspend, which a platform callback requires; a send that fails is
            // dropped.
            trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

        override fun onLost(network: Network) {
            trySend(false)
        }
    }

    manager.registerDefaultNetworkCallback(callback)

    val active = manager.getNetworkCapabilities(manager.activeNetwork)
    // Null capabilities, for example when there is no active network, count as unavailable.
    val valid = active != null && active.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    trySend(valid)
    // Suspends until the collector cancels, which keeps the callback registered for the flow's
    // whole lifetime.
    awaitClose {
        manager.unregisterNetworkCallback(callback)
    }
}
