/*
 * Builds the activity's component once, when the activity's context becomes available.
 */
package app.di

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.boys.wallpaper.walls.and.paper.MainActivity

/** Marks the activity injected once a context is available. */
class ContextAvailableListener(val activity: MainActivity, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The injected flag makes every later callback do nothing.
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent()
        }
    }
}
