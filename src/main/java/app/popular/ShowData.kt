/*
 * State carrying the merged, id-deduplicated wallpaper list that HomeViewModel shows once data
 * exists.
 */
package app.popular

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

data class ShowData(val wallpapers: List<WallpapersResponse>) : HomeState()
