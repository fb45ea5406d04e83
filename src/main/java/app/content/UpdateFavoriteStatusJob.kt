package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.TabType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/**
 * Marks each wallpaper's favorite flag from the repository, then publishes the list; the flags are
 * set in place on the passed objects before any observer sees them.
 */
internal suspend fun WallpapersViewModel.UpdateFavoriteStatusJob(responses: List<WallpapersResponse>) {
    responses.forEach {
        it.favorite = favoritesRepository.isFavorite(it.id)
    }
    itemsMutable.value = responses

    when (tab.value) {
        TabType.CATEGORIES -> {
            uiStateMutable.value = ShowData(responses, selectedIndex.value)
        }

        TabType.RANDOM -> {
            uiStateMutable.value = ShowData(responses, selectedIndex.value)
        }

        TabType.POPULAR -> {
            uiStateMutable.value = ShowData(responses, selectedIndex.value)
        }

        // On the favourite tab the pager is only rebuilt for search results (the error flag);
        // otherwise the favourites come from the database. The other tabs always rebuild it.
        TabType.FAVORITE -> if (error.value){
            uiStateMutable.value = ShowData(responses, selectedIndex.value)
        }

    }
}
