package l

typealias E_2 = androidx.appcompat.view.menu.SubMenuBuilder
typealias x_2 = androidx.appcompat.view.menu.MenuPresenter.Callback
