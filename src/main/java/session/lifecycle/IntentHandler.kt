package session.lifecycle

import android.content.Intent

/** What SessionBroadcastReceiver's kind 0 hands each received intent to. */
interface IntentHandler {
    /**
     * Called once for every intent the receiver hands on.
     */
    fun handleIntent(intent: Intent)
}
