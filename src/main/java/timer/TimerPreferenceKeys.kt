package timer

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys the wallpaper timer reads: the interval and screen the home screen saves, and its place in the favourites. */
object TimerPreferenceKeys {
    val TimerInterval = stringPreferencesKey("time")
    val WallpaperType = stringPreferencesKey("screen")
    /**
     * Stored as an Int, unlike the two string keys above.
     */
    val FavWallpaperIndex = intPreferencesKey("fav_wallpaper_index")
}
