/*
 * Stand-in for Google Play's in-app update service (com.google.android.play:app-update, not served
 * here): only the calls the home screen's update check makes. The store's newest version code is a
 * setting (system property "app.store.versionCode"); an update is available when it is above the
 * installed version code.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo(private val availability: Int) {
    fun updateAvailability(): Int = availability
}

class AppUpdateManager(private val context: Context) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() {
            val installed = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            )
            // An unset or unreadable property counts as the installed version, so there is never
            // an update; Play asks the store instead.
            val store = System.getProperty("app.store.versionCode")?.toLongOrNull() ?: installed
            return Tasks.forResult(
                AppUpdateInfo(
                    if (store > installed) UpdateAvailability.UPDATE_AVAILABLE else UpdateAvailability.UPDATE_NOT_AVAILABLE
                )
            )
        }
}

object AppUpdateManagerFactory {
    fun create(context: Context): AppUpdateManager = AppUpdateManager(context)
}
