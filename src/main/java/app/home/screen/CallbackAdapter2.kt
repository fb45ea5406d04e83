/*
 * Wraps one target and picks its behaviour by index. Index 0 passes the argument to a Categories
 * callback and index 1 to a WallpapersResponse callback. Any other index writes true into a
 * MutableState<Boolean> unless the tab is CATEGORIES. The casts are unchecked, so a mismatched
 * target or argument throws ClassCastException.
 */
package app.home.screen

import androidx.compose.runtime.MutableState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class CallbackAdapter2(
    val target: Any,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit =
        when (index) {
            0 -> {
                (target as (Categories) -> Unit).invoke(p1 as Categories).let {}
            }

            1 -> {
                (target as (WallpapersResponse) -> Unit).invoke(p1 as WallpapersResponse).let {}
            }

            else -> {
                (p1 as TabType != TabType.CATEGORIES).also {
                    (target as MutableState<Boolean>).value = it
                }.let {}
            }
        }
}
