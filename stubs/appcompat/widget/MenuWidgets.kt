package appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-ins for appcompat's ActionMenuView and Toolbar as their menu callbacks see them (the fields
 * are private): the menu view's presenter `z`, menu-builder callback `A` and item-click listener `F`;
 * the toolbar's menu view `e` and menu host `M`.
 */
class ActionMenuView(val z: Presenter?, val A: MenuBuilder.Callback?, val F: Any?) {
    /** Its ActionMenuPresenter (package-private in appcompat). */
    fun interface Presenter {
        fun isOverflowMenuShowing(): Boolean
    }
}

class Toolbar(val e: ActionMenuView, val M: MenuHost)

/** Toolbar's MenuHostHelper: its providers `b`; `a` offers a selected item to them in turn. */
class MenuHost(val b: CopyOnWriteArrayList<MenuProvider>) {
    fun a(item: MenuItem): Boolean = b.any { it.onMenuItemSelected(item) }
}
