/*
 * Sets the display-cutout mode on a window's layout attributes.
 */
package display

import android.view.WindowManager

/** The API-level helpers that set a window's display-cutout mode. */
object LayoutParamsCompat {
    /**
     * SHORT_EDGES is available from Android 9.
     */
    fun setShortEdgesCutout(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    /**
     * ALWAYS is available from Android 11.
     */
    fun setAlwaysCutout(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
