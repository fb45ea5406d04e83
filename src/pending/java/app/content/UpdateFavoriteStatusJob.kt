package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Marks each wallpaper's favorite flag from the repository, then publishes the list; the flags are
 * set in place on the passed objects before any observer sees them.
 */
internal suspend fun WallpapersViewModel.UpdateFavoriteStatusJob(responses: List<WallpapersResponse>) {
    responses.forEach {
        it.favorite = favoritesRepository.checkFavorite(it.id)
    }
    itemsMutable.value = responses

    when (tab.value) {
        TabType.SEARCH -> {
            pagesState.value = PagesState(responses, selectedIndex.value)
        }

        TabType.FAVORITES -> {
            pagesState.value = PagesState(responses, selectedIndex.value)
        }

        TabType.OFFLINE -> {
            pagesState.value = PagesState(responses, selectedIndex.value)
        }

        // On the popular tab the pager is only rebuilt after an error; the other tabs always
        // rebuild it.
        TabType.POPULAR -> if (error.value){
            pagesState.value = PagesState(responses, selectedIndex.value)
        }

    }
}
