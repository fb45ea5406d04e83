package timer

import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import r1.PopularEvent

class TimerStateJob(
    private val service: TimerService
) {
    suspend operator fun invoke() {
        // stateIn returns the first value read from the stored preferences; a missing
        // TimerExecuted entry yields null.
        val isActive = service.repository.preferences.dataStore.data.map {
            it[PopularEvent.TimerExecuted]?.toIntOrNull()
        }.stateIn(CoroutineScope(Dispatchers.IO)).value

        // A stored value restarts the timer with it, and a missing one stops the timer.
        if (isActive != null) {
            service.startTimer(isActive)
        } else {
            service.stopTimer()
        }
    }
}
