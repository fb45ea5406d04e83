package i

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stand-in for appcompat's AppCompatDelegateImpl as its action-menu presenter callback reaches it
 * (checkCloseActionMenu and mWindow are package-private): closing the menu tells the window callback once.
 */
open class x_2(val r: Window) {
    private var closing = false

    fun q(menu: MenuBuilder) {
        if (closing) return
        closing = true
        // Skips the library's popup dismissal and destroyed check.
        r.callback?.onPanelClosed(108, menu)
        closing = false
    }
}
