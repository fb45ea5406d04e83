/*
 * Immutable value holding only a session identifier string.
 */
package session.model

data class SessionDetails(
    val sessionId: String
)
