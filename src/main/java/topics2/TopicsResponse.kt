/*
 * Holds the plain and encrypted topics from one request, with an equality that ignores order.
 */
package topics2

import androidx.privacysandbox.ads.adservices.topics.Topic
import java.util.Objects

class TopicsResponse(
    val topics: List<Topic>,
    val encryptedTopics: List<Any>,
)
{
    /**
     * For plain topics only: the encrypted list starts empty.
     */
    constructor(topics: List<Topic>) : this(topics, emptyList())

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is TopicsResponse) return false

        // Sizes are compared first and then contents as sets, so [a, a, b] and [a, b, b] compare
        // equal.
        if (topics.size != other.topics.size) return false
        if (encryptedTopics.size != other.encryptedTopics.size) return false

        val topicsSet = topics.toHashSet()
        val othersSet = other.topics.toHashSet()

        val encryptedTopicsSet = encryptedTopics.toHashSet()
        val otherEncryptedTopicsSet = other.encryptedTopics.toHashSet()

        return topicsSet == othersSet && encryptedTopicsSet == otherEncryptedTopicsSet
    }

    override fun hashCode(): Int
    {
        // Hashes the same sets that equals compares, so equal responses get equal hashes.
        return Objects.hash(topics.toHashSet(), encryptedTopics.toHashSet())
    }

    override fun toString():
            String
    {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }
}
