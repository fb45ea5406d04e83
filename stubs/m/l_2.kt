package m

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** Stand-in for appcompat's ActionMenuPresenter as its popup callback reads it: the callback and its menu (mMenu is protected). */
open class l_2(var k: MenuPresenter.Callback?, var i: MenuBuilder?)
