package app.ui2

import android.view.Window
import android.view.WindowManager

class ModernSystemBarStyler : LegacySystemBarStyler() {

    override fun prepare(window: Window) {
        // Sets the always cutout mode instead of the parent's short-edges mode.
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
