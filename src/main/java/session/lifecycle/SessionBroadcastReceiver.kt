/*
 * Forwards each broadcast to a target chosen by kind: an IntentHandler gets the intent, a
 * TimerService stops only on the "close" action, and any other kind calls handleEvent.
 */
package session.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.navigation.ReceiverBase
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService

class SessionBroadcastReceiver(
    @JvmField val target: Any,
    @JvmField val kind /* 0 = IntentHandler, 1 = TimerService, else ReceiverBase */: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            // A null intent is skipped here only.
            0 -> intent?.let { (target as IntentHandler).handleIntent(it) }
            1 -> if (intent?.action == "close") (target as TimerService).stop()
            else -> (target as ReceiverBase).handleEvent()
        }
    }
}
