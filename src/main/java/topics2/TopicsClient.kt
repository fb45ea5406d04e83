/*
 * Fetches Topics API results from the platform TopicsManager and converts them into
 * TopicsResponse. Request building and response parsing are separate overridable steps.
 */
package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.Topic
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest

open class TopicsClient(private val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        val apiRequest = buildRequest(request)

        // Runnable::run runs the callback on whatever thread the platform delivers it on. The
        // outcome receiver resumes the coroutine with the response or throws its error.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                apiRequest,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }

        return parseResponse(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .build()
    }

    /**
     * Copies each platform topic's taxonomy version, model version and id in order, and leaves the
     * encrypted topics empty.
     */
    open fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        val topicList = mutableListOf<Topic>()

        for (topic in response.topics) {
            topicList.add(Topic(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }

        return TopicsResponse(topicList)
    }
}
