/*
 * Changes how topics requests are built and responses read, based on an API version number given
 * at construction. Versions not listed fall back to TopicsClient's behaviour.
 */
package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest

class VersionedTopicsClient(
    manager: TopicsManager,
    private val apiVersion: Int
) : TopicsClient(manager) {
    /**
     * Versions 0, 1, 2 and 4 copy shouldRecordObservation into the platform request. Any other
     * value, such as 3, gets the base builder defaults.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (apiVersion) {
            // These variants pass the observation flag on to the platform request
            0 -> {
                GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            1 -> {
                GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            2 -> {
                GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            4 -> {
                GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            else -> super.buildRequest(request)
        }
    }

    /**
     * Only versions 0 and 2 go through GetTopicsResponseHelper. Version 1 or 4, for example, uses
     * the base conversion, so its encryptedTopics list is always empty.
     */
    override fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        return when (apiVersion) {
            0 -> {
                GetTopicsResponseHelper.convertResponseWithEncryptedTopics(response)
            }
            2 -> {
                GetTopicsResponseHelper.convertResponseWithEncryptedTopics(response)
            }
            else -> super.parseResponse(response)
        }
    }
}
