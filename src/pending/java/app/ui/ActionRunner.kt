/*
 * Runs one of three actions chosen by site, casting closure and state to the types each action
 * needs. Site 0 passes a category to a callback, site 1 raises a flag and then calls an action,
 * and every other site runs an action only past a page count.
 */
package app.ui

import androidx.compose.runtime.MutableState

import app.content.PagesState
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

class ActionRunner(
    private val site: Int,
    private val closure: Any?,
    private val state: Any?,
) : () -> Unit {
    override fun invoke() = when (site) {
        0 -> { (closure as (Any?) -> Any?).invoke(state as Categories); Unit }
        // The flag is set before the action runs, so the action already sees it as true.
        1 -> { (closure as MutableState<Boolean>).value = true; (state as () -> Any?).invoke(); Unit }
        // Runs the action once more than three pages lie past the initial one
        else -> { val ps = closure as PagesState; if (ps.pages.size - ps.initialPage!! > 3) (state as () -> Any?).invoke(); Unit }
    }
}
