package l

typealias E_2 = androidx.appcompat.view.menu.SubMenuBuilder
typealias x_2 = androidx.appcompat.view.menu.MenuPresenter.Callback
typealias m_2 = androidx.appcompat.view.menu.MenuBuilder
typealias B_2 = androidx.appcompat.view.menu.MenuWrapperICS
typealias t = androidx.appcompat.view.menu.MenuItemWrapperICS
