/*
 * Keeps the transparent bar styling but sets the window's cutout mode through setAlwaysCutout in
 * prepare.
 */
package app.ui2

import android.view.Window
import display.LayoutParamsCompat

class ModernSystemBarStyler : LegacySystemBarStyler() {

    override fun prepare(window: Window) {
        LayoutParamsCompat.setAlwaysCutout(window.attributes)
    }
}
