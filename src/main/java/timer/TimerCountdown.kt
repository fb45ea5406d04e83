package timer

import android.os.CountDownTimer
import androidx.datastore.preferences.core.edit
import com.boys.wallpaper.walls.and.paper.core.utils.WallpaperUtils
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ticks every second but acts only on finish; minutes is passed back to startTimer so the cycle repeats.
 */
class TimerCountdown(
    private val service: TimerService,
    private val minutes: Int,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                // first suspends until the first emission and then stops reading, so these reads
                // see current data rather than an initial placeholder.
                val wallpapers = service.repository.database.favWallpaperDao().getAll()
                    .first()
                val wallpaperType = service.repository.preferences.dataStore.data.map {
                    it[TimerPreferenceKeys.WallpaperType]
                }.first() ?: ""
                if (wallpapers.size == 1) {
                    val wallpaper = wallpapers[0]
                    val image = wallpaper.toResponse()
                    WallpaperUtils.setWallpaper(service, image, wallpaperType)
                } else if (wallpapers.isEmpty()) {
                    // Do nothing
                } else {
                    val index = service.repository.preferences.dataStore.data.map {
                        it[TimerPreferenceKeys.FavWallpaperIndex]
                    }.first() ?: 0
                    // Rotate through the favourites, wrapping back to the first one
                    val position = if (index >= wallpapers.size) 0 else index
                    val wallpaper = wallpapers[position]
                    val image = wallpaper.toResponse()
                    WallpaperUtils.setWallpaper(service, image, wallpaperType)
                    service.repository.preferences.dataStore.edit { it[TimerPreferenceKeys.FavWallpaperIndex] = position + 1 }
                }
            }
            // Runs after every branch, including an empty favourites list, so the timer keeps
            // rescheduling.
            service.startTimer(minutes)
        }
    }
}
