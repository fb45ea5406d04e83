/*
 * Two helpers that prepare a drawable and then tint it. DrawableFixes.prepare gives a
 * ColorStateListDrawable a different state and then its own one again. TintHelper.apply refreshes
 * a stateful LayerDrawable's state the same way, then sets or clears a PorterDuff colour filter
 * from the TintInfo. The two keep no shared state.
 */
package drawables

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.appcompat.widget.TintInfo

/** Stand-in for appcompat's DrawableUtils.fixDrawable (package-private): a ColorStateListDrawable on API 29-30 gets its state refreshed. */
object DrawableFixes {
    @JvmStatic
    fun prepare(drawable: Drawable) {
        // The class is matched by its name as a string, and only on API 29 and 30.
        if (Build.VERSION.SDK_INT in 29..30 && drawable.javaClass.name == "android.graphics.drawable.ColorStateListDrawable") {
            val state = drawable.state
            // The interim state only has to differ from the current one. An empty state gets
            // state_checked and any other gets the empty array, so the next line is a real change
            // back.
            drawable.state = if (state.isEmpty()) intArrayOf(android.R.attr.state_checked) else IntArray(0)
            drawable.state = state
        }
    }
}

/** Stand-in for appcompat's ResourceManagerInternal.tintDrawable (package-private): the tint for the view's state, or none. */
object TintHelper {
    @JvmStatic
    fun apply(drawable: Drawable, tint: TintInfo, state: IntArray) {
        // If mutate() hands back a different object, nothing is tinted.
        if (drawable.mutate() !== drawable) return
        if (drawable is LayerDrawable && drawable.isStateful) {
            val drawableState = drawable.state
            // Emptying the state and then restoring it makes the layers look at the state again
            // before the filter is set.
            drawable.state = IntArray(0)
            drawable.state = drawableState
        }
        val list = if (tint.mHasTintList) tint.mTintList else null
        // With no mode in the TintInfo, SRC_IN is used.
        val mode = if (tint.mHasTintMode) tint.mTintMode else PorterDuff.Mode.SRC_IN
        if (list == null || mode == null) {
            drawable.clearColorFilter()
        } else {
            // Colour 0 is the fallback when the list has no entry for this state.
            drawable.colorFilter = PorterDuffColorFilter(list.getColorForState(state, 0), mode)
        }
    }
}
