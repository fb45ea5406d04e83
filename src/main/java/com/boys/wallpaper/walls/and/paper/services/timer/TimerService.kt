/*
 * Foreground service that keeps a countdown running for the wallpaper timer. onCreate publishes
 * the instance for other code to call, registers the close receiver, starts in the foreground and
 * launches TimerStateJob. startTimer and stopTimer then replace or drop the single countdown by
 * posting to the main thread. onDestroy undoes each of these steps.
 */
package com.boys.wallpaper.walls.and.paper.services.timer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.di.AppModule
import app.di.GeneratedComponentManager
import com.boys.wallpaper.walls.and.paper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import session.lifecycle.SessionBroadcastReceiver
import settings2.AppDatabaseHolder
import timer.TimerCountdown
import timer.TimerStateJob

/**
 * Sets the next favourite wallpaper each time its interval (in minutes) ends, until stopped from
 * its notification or the timer switch.
 */
class TimerService : Service() {
    companion object {
        @JvmField
        var instance: TimerService? = null
        private const val CHANNEL = "timer"
    }

    val repository: AppDatabaseHolder by lazy {
        ((application as GeneratedComponentManager<*>).generatedComponent() as AppModule).dataManager.get()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())
    /**
     * Registered for the "close" action, which the notification's close button broadcasts.
     */
    private val closeReceiver = SessionBroadcastReceiver(this, 1)
    private var countdown: TimerCountdown? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // With NOT_EXPORTED, only broadcasts from this app reach the receiver, such as the one the
        // notification sends with its package set.
        ContextCompat.registerReceiver(this, closeReceiver, IntentFilter("close"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Id 1 is the notification this service keeps while it runs.
        startForeground(1, notification())
        scope.launch { TimerStateJob(this@TimerService)() }
    }

    /** Counts [minutes] down, then sets the next favourite and starts again. */
    fun startTimer(minutes: Int) {
        main.post {
            // Cancelling first keeps at most one countdown alive when the interval changes.
            countdown?.cancel()
            // 60_000L makes the product a Long; e.g. 15 minutes gives 900,000 ms.
            countdown = TimerCountdown(this, minutes, minutes * 60_000L).also { it.start() }
        }
    }

    fun stopTimer() {
        main.post {
            countdown?.cancel()
            countdown = null
        }
    }

    fun setConfig(minutes: Int) = startTimer(minutes)

    fun stop() {
        stopTimer()
        stopSelf()
    }

    override fun onDestroy() {
        countdown?.cancel()
        unregisterReceiver(closeReceiver)
        scope.cancel()
        // Cleared so the shared reference no longer points to a destroyed service.
        instance = null
        super.onDestroy()
    }

    private fun notification() = run {
        // Notification channels exist from Android 8, and low importance shows the notification
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.timer_title), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val close = PendingIntent.getBroadcast(
            this, 0, Intent("close").setPackage(packageName), PendingIntent.FLAG_IMMUTABLE
        )
        NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.app_ic)
            .setContentTitle(getString(R.string.timer_title))
            .addAction(0, getString(R.string.close), close)
            .build()
    }
}
