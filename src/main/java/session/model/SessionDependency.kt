/*
 * Pairs a Mutex with an optional Crashlytics sessions subscriber that can be set later; toString
 * labels it Dependency.
 */
package session.model

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import kotlinx.coroutines.sync.Mutex

data class SessionDependency(
    val mutex: Mutex,

    var subscriber: CrashlyticsAppQualitySessionsSubscriber? = null
) {
    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
