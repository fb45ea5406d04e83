package data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.BufferedSink

/**
 * Stand-in for the serializer call of datastore-core-okio's OkioWriteScope, which R8 made static:
 * the app's only OkioSerializer is datastore-preferences' PreferencesSerializer.
 */
object WriteDispatcher {
    suspend fun writeTo(value: Any?, sink: BufferedSink) = PreferencesSerializer.writeTo(value as Preferences, sink)
}
