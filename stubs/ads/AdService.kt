/*
 * Stand-in for the ad network and its consent service (the consent SDK is not served, and ad services
 * are not rebuilt). It never fills an ad and reports consent as not required, as the real services do
 * when no ad loads; its answers come on the main thread, as a network answer would.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object AdService {
    private val main = Handler(Looper.getMainLooper())

    fun initialize(context: Context) = Unit

    /** Whether the user must be asked for consent before ads. */
    fun consentRequired(activity: Activity): Boolean = false

    /** Shows the consent form; there is none to show, so it is dismissed at once. */
    fun showConsentForm(context: Context, onDismissed: () -> Unit) {
        main.post(onDismissed)
    }

    /** Asks for an interstitial ad; [onResult] gets the ad, here always none. */
    fun loadInterstitial(context: Context, onResult: (Any?) -> Unit) {
        main.post { onResult(null) }
    }
}
