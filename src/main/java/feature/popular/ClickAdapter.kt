/*
 * Adapts one three-argument function type to several callbacks, choosing the action by the kind
 * fixed at construction. Kinds 0 and 1 post an OnNavigate event to a HomeViewModel, kind 2
 * switches to the favorite tab and forwards to a five-argument function, and kind 3 and the rest
 * release a Mutex or Semaphore.
 */
package feature.popular

import app.popular.HomeViewModel
import app.popular.OnNavigate
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

// Three-argument callback shared by several targets; kind selects the target and the action
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class ClickAdapter(
    private val target: Any,
    private val kind  : Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kinds 0 and 1 behave the same; a target or argument of the wrong type throws
        // ClassCastException from the cast.
        0    -> { (target as HomeViewModel).setEvent(OnNavigate(p1 as List<WallpapersResponse>, p2 as WallpapersResponse, p3 as Int)); Unit }
        1    -> { (target as HomeViewModel).setEvent(OnNavigate(p1 as List<WallpapersResponse>, p2 as WallpapersResponse, p3 as Int)); Unit }
        2    -> {
            val items = p1 as List<WallpapersResponse>
            val item = p2 as WallpapersResponse
            val index = p3 as Int
            // The tab is set before forwarding, so the receiver already sees FAVORITE; 0 is passed
            // ahead of the list, item, index and tab.
            AppState.updateTabType(TabType.FAVORITE)
            (target as (Any?, Any?, Any?, Any?, Any?) -> Any?)(0, items, item, index, TabType.FAVORITE)
            Unit
        }
        // Returns a handler instead of unlocking now; the handler ignores its own arguments and
        // unlocks with p2 as owner.
        3    -> { p1 as SelectInstance<*>; { _: Throwable, _: Any?, _: CoroutineContext -> (target as Mutex).unlock(p2) } }
        else -> { p1 as Throwable; p2 as Unit; p3 as CoroutineContext; (target as Semaphore).release() }
    }
}
