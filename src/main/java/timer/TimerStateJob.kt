package timer

import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TimerStateJob(
    private val service: TimerService
) {
    suspend operator fun invoke() {
        // first returns the first value read from the stored preferences; a missing
        // TimerInterval entry yields null.
        val minutes = service.repository.preferences.dataStore.data.map {
            it[TimerPreferenceKeys.TimerInterval]?.toIntOrNull()
        }.first()

        // A stored value restarts the timer with it, and a missing one stops the timer.
        if (minutes != null) {
            service.startTimer(minutes)
        } else {
            service.stopTimer()
        }
    }
}
