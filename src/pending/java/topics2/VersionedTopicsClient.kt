package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import measurement.TopicsRequestBuilders

/**
 * Versions 0, 1, 2 and 4 forward shouldRecordObservation, and only 0 and 2 replace the base
 * parser. Any other version gets TopicsClient's behaviour unchanged.
 */
class VersionedTopicsClient(
    manager: TopicsManager,
    private val apiVersion: Int
) : TopicsClient(manager) {
    /**
     * An unlisted version, such as 3, builds the base request, which never sets the observation
     * flag.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (apiVersion) {
            // These variants pass the observation flag on to the platform request
            0 -> {
                TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            1 -> {
                TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            2 -> {
                TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            4 -> {
                TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }
            else -> super.buildRequest(request)
        }
    }

    override fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        // This does not mirror buildRequest: versions 1 and 4 forward the flag but still parse
        // with the base parseResponse.
        return when (apiVersion) {
            0 -> {
                com.bumptech.glide.d_2.j(response)
            }
            2 -> {
                com.bumptech.glide.d_2.j(response)
            }
            else -> super.parseResponse(response)
        }
    }
}
