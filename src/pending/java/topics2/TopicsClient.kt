package topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import measurement.TopicsRequestBuilders
import outcome.OutcomeReceiverAdapter

open class TopicsClient(private val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        val apiRequest = buildRequest(request)

        // Runnable::run runs the callback on whatever thread the manager delivers it on.
        // Cancelling the coroutine does not cancel the platform call.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                apiRequest,
                Runnable::run,
                OutcomeReceiverAdapter(continuation)
            )
        }

        return parseResponse(response)
    }

    /**
     * The request's fields are ignored here, so subclasses must override this to pass
     * shouldRecordObservation.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return TopicsRequestBuilders.configure(TopicsRequestBuilders.newBuilder())
            .build()
    }

    open fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        val topicList = mutableListOf<TopicInfo>()

        // Topics keep the platform's order, and an empty response yields an empty list.
        for (topic in response.topics) {
            topicList.add(TopicInfo(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }

        return TopicsResponse(topicList)
    }
}
