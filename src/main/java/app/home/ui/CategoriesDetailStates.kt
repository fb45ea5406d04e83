package app.home.ui

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

/** The category's wallpapers loaded so far. */
data class ShowData(val data: List<WallpapersResponse>) : CategoriesDetailState()

/** Loads the category's next page (after a failure, the same page again). */
object RetryIntent : CategoriesIntent()

/** Loads the category's wallpapers again from the first page. */
object RefreshIntent : CategoriesIntent()
