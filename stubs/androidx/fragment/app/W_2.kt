package androidx.fragment.app

import android.view.Menu
import androidx.core.view.MenuProvider

/**
 * Stand-in for FragmentManager's menu provider (an anonymous class; dispatchPrepareOptionsMenu is
 * package-private): `a` is its manager, whose `s` prepares the fragments' options menus.
 */
abstract class W_2(val a: Manager) : MenuProvider {
    fun interface Manager {
        fun s(menu: Menu): Boolean
    }
}
