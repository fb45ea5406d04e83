/* Stand-in for Google Play's in-app update service: the availability codes it answers with. */
package com.google.android.play.core.install.model

/**
 * Play's UNKNOWN (0) and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS (3) codes are missing here.
 */
object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}
