package com.boys.wallpaper.walls.and.paper.core.utils

import android.app.Activity
import android.content.Context
import ads.AdService

/** The app's side of ads and consent. */
object AdsLoader {
    /** Gathers consent at start; the result tells whether the consent option is required. */
    fun setUpConsent(activity: Activity): Boolean = AdService.consentRequired(activity)

    /**
     * Starts the ad service for this activity.
     */
    fun init(activity: Activity) = AdService.initialize(activity)

    /**
     * The form's result is ignored.
     */
    fun showConsent(context: Context) = AdService.showConsentForm(context) {}

    /** Shows the "Loading Ad" dialog while an interstitial loads, then [onDone] whether one showed or not. */
    fun showInter(context: Context, onDone: () -> Any?) {
        // The dialog stays up until AdService calls back. onDone runs only after the dialog is
        // hidden.
        AppState.toggleLoadingAdDialog(true)
        AdService.loadInterstitial(context) {
            AppState.toggleLoadingAdDialog(false)
            onDone()
        }
    }
}
