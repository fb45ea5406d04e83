package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers

/**
 * Stand-in for Crashlytics' CrashlyticsController (package-private): the report coordinator `m`, the
 * workers `e` and the "unsent reports handled" signal `r` that its settings continuation uses.
 */
class j(val m: SessionReportingCoordinator, val e: CrashlyticsWorkers, val r: TaskCompletionSource<Void?>) {
    companion object {
        /** logAnalyticsAppExceptionEvents: app-exception events go to analytics, which this app does not have. */
        @JvmStatic
        fun a(controller: j) {}
    }
}
