package topics2

import androidx.privacysandbox.ads.adservices.topics.Topic

/**
 * Stand-in for ads-adservices' internal GetTopicsResponseHelper (1.1, not in the served
 * 1.0.0-beta05): the platform response with its topics and its encrypted topics.
 */
object GetTopicsResponseHelper {
    fun convertResponseWithEncryptedTopics(response: android.adservices.topics.GetTopicsResponse): TopicsResponse =
        TopicsResponse(
            response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) },
            response.encryptedTopics.toList(),
        )
}
