/*
 * Chooses a Topics implementation from the SDK level and the AdServices or ExtServices extension
 * version, and exposes its suspend getTopics call as a ListenableFuture. fromContext checks
 * AdServices on SDK 33 and above first, then ExtServices on SDK 31 and 32. It passes
 * VersionedTopicsClient a number chosen by version band, and returns null when no band matches or
 * the platform classes cannot be loaded. requestTopics starts the call in a new main-dispatcher
 * scope and hands the Deferred to FutureAdapters.
 */
package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import android.util.Log
import futureadapters.FutureAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import sdkext.AdServicesExtension
import sdkext.ExtServicesExtension
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import com.google.common.util.concurrent.ListenableFuture
import topics2.VersionedTopicsClient

/**
 * Wraps a [VersionedTopicsClient] picked for the device's AdServices version.
 */
class TopicsClient internal constructor(private val provider: VersionedTopicsClient) {

    /**
     * Requests the topics on the main dispatcher.
     *
     * @param request The [GetTopicsRequest] object containing the relevant data to filter the
     * returned topics.
     * @return A future for the pending result.
     */
    fun requestTopics(request: GetTopicsRequest): ListenableFuture<topics2.TopicsResponse> {
        // Each call creates its own scope and this class keeps no reference to it, so the returned
        // future is the only handle on the work.
        val scope = CoroutineScope(Dispatchers.Main)
        val deferred = scope.async {
            // Runs on Dispatchers.Main, so a main thread dispatcher must be available when this is
            // called.
            provider.getTopics(request)
        }
        return FutureAdapters.toFuture(deferred)
    }

    companion object {

        /**
         * Create a new [TopicsClient] from the provided [Context].
         * Returns null if the Topics API is not available.
         */
        public fun fromContext(context: Context): TopicsClient? {
            val sdkInt = Build.VERSION.SDK_INT
            // Branches are tested in order, so higher bands must come first. On SDK 34, AdServices
            // version 12 picks the first branch (2), 6 picks the second (4) and 4 picks the third
            // (3). Versions 1 to 3 fall through, and the ExtServices checks give 0 off SDK 31/32,
            // so the result is null.
            val provider: VersionedTopicsClient? = when {
                (if (sdkInt >= 33) AdServicesExtension.version() else 0) >= 11 -> {
                    VersionedTopicsClient(
                        context.getSystemService(TopicsManager::class.java)!!,
                        2
                    )
                }
                (if (sdkInt >= 33) AdServicesExtension.version() else 0) >= 5 -> {
                    VersionedTopicsClient(
                        context.getSystemService(TopicsManager::class.java)!!,
                        4
                    )
                }
                (if (sdkInt >= 33) AdServicesExtension.version() else 0) == 4 -> {
                    VersionedTopicsClient(
                        context.getSystemService(TopicsManager::class.java)!!,
                        3
                    )
                }
                (if (sdkInt == 31 || sdkInt == 32) ExtServicesExtension.version() else 0) >= 11 ->
                    try {
                        // On SDK 31 and 32 the manager comes from TopicsManager.get; ExtServices
                        // version 11 or higher selects argument 2.
                        VersionedTopicsClient(TopicsManager.get(context), 2)
                    } catch (e: NoClassDefFoundError) {
                        // Recomputes the extension version only for the log message; it equals the
                        // version that chose this branch.
                        val versionSdk = Build.VERSION.SDK_INT
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                (if (versionSdk == 31 || versionSdk == 32) ExtServicesExtension.version() else 0)
                        )
                        // A null provider here makes fromContext return null, the same as when the
                        // API is absent.
                        null
                    }
                (if (sdkInt == 31 || sdkInt == 32) ExtServicesExtension.version() else 0) >= 9 ->
                    try {
                        // ExtServices versions 9 and 10 select argument 3; the catch below matches
                        // the branch above.
                        VersionedTopicsClient(TopicsManager.get(context), 3)
                    } catch (e: NoClassDefFoundError) {
                        val versionSdk = Build.VERSION.SDK_INT
                        Log.d(
                            "TopicsManager",
                            "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                (if (versionSdk == 31 || versionSdk == 32) ExtServicesExtension.version() else 0)
                        )
                        null
                    }
                else -> null
            }
            // Wraps the chosen provider, or reports no Topics support with null.
            return if (provider != null) TopicsClient(provider) else null
        }
    }
}
