/*
 * Keeps the base bar styling and, in prepare, sets the window's cutout mode through
 * setShortEdgesCutout.
 */
package app.ui2

import android.view.Window
import display.LayoutParamsCompat

open class WindowAttributesStyler : SystemBarStyler() {

    override fun prepare(window: Window) {
        LayoutParamsCompat.setShortEdgesCutout(window.attributes)
    }
}
