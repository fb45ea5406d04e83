@file:Suppress("UNCHECKED_CAST")

package r0

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// androidx.navigation's classes and members under the short names the navigation files use.
typealias z_2 = NavHostController
typealias i_2 = NavBackStackEntry
typealias D_2 = NavOptionsBuilder
typealias K_2 = PopUpToBuilder

val z_2.a: Context get() = context
fun z_2.h(route: String, builder: (Any?) -> Any?) = navigate(route, builder as NavOptionsBuilder.() -> Unit)
fun D_2.a(route: String, popUpToBuilder: (Any?) -> Any?) = popUpTo(route, popUpToBuilder as PopUpToBuilder.() -> Unit)
var K_2.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
