/*
 * A three-argument callback whose kind picks between switching the timer service and saving a
 * wallpaper, both acting through the held NavHostController's context. It returns Unit without
 * waiting for either action.
 */
package app.ui.navigation

import android.content.Intent
import android.graphics.Bitmap
import app.ui.home.TimerOption
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.AdsLoader
import com.boys.wallpaper.walls.and.paper.core.utils.showToast
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.boys.wallpaper.walls.and.paper.services.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import storage.saveWallpaper

class ServiceActionHandler(@JvmField val host: NavHostController, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val autoChange = p1 as Boolean
                val config = p2 as TimerOption?
                val type = p3 as String
                // Starting needs both the enabled flag and a non-null TimerOption; otherwise any
                // running TimerService is stopped. When no instance exists, the service is started
                // by an Intent that carries no minutes. When one exists, config.minutes goes to
                // it. The toast appears in both of these start cases.
                if (autoChange && config != null) {
                    val context = host.context
                    val instance = TimerService.instance
                    if (instance == null) context.startService(Intent(context, TimerService::class.java))
                    else instance.setConfig(config.minutes)
                    val message = context.getString(R.string.service_started)
                    context.showToast(message)
                } else {
                    TimerService.instance?.stop()
                }
                return Unit
            }
            else -> {
                val data = p1 as WallpapersResponse
                // The crop screen hands (wallpaper, bitmap, wallpaper-manager flag).
                val image = p2 as Bitmap?
                val index = p3 as Int
                AdsLoader.showInter(host.context, NoArgFactory(10))
                // The save runs on a new scope on the IO dispatcher and is not awaited. It is
                // launched as soon as showInter returns, and invoke returns Unit at once.
                CoroutineScope(Dispatchers.IO).launch {
                    saveWallpaper(host, image, data, index)
                }
                return Unit
            }
        }
    }
}
