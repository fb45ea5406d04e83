/*
 * Three collectors adapt upstream flows for the home screen. The favourites collector merges newly
 * seen favourites into the repository's shared wallpaper state before passing them on. The session
 * collector wraps each value for its target. The tab collector turns an index into a tab and acts
 * only on a change.
 */
package home

import Q3.u
import Q3.w_2

import data.h_2

import com.boys.wallpaper.walls.and.paper.core.data.database.entities.FavWallpaper
import com.boys.wallpaper.walls.and.paper.core.utils.AppState
import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

import kotlin.enums.EnumEntries

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import repository.WallpaperRepository

internal class HomeStateCollector(
    private val target: FlowCollector<Result<List<WallpapersResponse>>>,
    private val repository: WallpaperRepository,
) : FlowCollector<List<FavWallpaper>> {
    override suspend fun emit(value: List<FavWallpaper>) {
        val map = value.map { it.toResponse() }
        // put favourites that are not in the state yet in front of the current list
        repository.stateHolder.mutableWallpapers.update { current ->
            val ids = current.map { it.id }.toSet()
            (map.filter { it.id !in ids } + current).toList()
        }
        // Emits only the mapped favourites, not the merged state list.
        target.emit(Result.success(map))
    }
}

internal class SessionCollector(
    private val target: FlowCollector<w_2>,
) : FlowCollector<h_2> {
    override suspend fun emit(value: h_2) =
        target.emit(w_2(value.b(u.c)))
}

internal class HomeTabCollector(
    private val target: (TabType) -> Unit,
    private val controller: EnumEntries<TabType>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) =
        controller[value].let {
            when {
                // The global tab is updated before the callback runs, and an unchanged tab does
                // nothing.
                AppState.tabName.value != it -> {
                    AppState.updateTabType(it)
                    target(it)
                }

                else -> {}
            }
        }
}
