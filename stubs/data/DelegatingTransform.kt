package data

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Stand-in for datastore-preferences' PreferenceDataStore.updateData lambda (compiled into the
 * library): runs the caller's transform and hands on the result frozen.
 */
class DelegatingTransform(
    private val transform: suspend (Preferences) -> Preferences,
    completion: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = transform(preferences).toPreferences()
}
