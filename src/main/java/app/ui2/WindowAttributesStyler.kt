package app.ui2

import android.view.Window
import android.view.WindowManager

open class WindowAttributesStyler : SystemBarStyler() {

    override fun prepare(window: Window) {
        // Sets the short-edges cutout mode on the window's current layout attributes.
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
