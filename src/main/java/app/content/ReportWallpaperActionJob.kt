/*
 * Reports a wallpaper action to the request client, first moving the selected pager index when one
 * is given; a null index leaves the selection as it was.
 */
package app.content

import com.boys.wallpaper.walls.and.paper.core.utils.PostType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

internal suspend fun WallpapersViewModel.ReportWallpaperActionJob(index: Int?, item: WallpapersResponse, type: PostType) {
    index?.let {
        selectedIndexMutable.value = it
    }
    val params = mapOf(
        "appId" to "YOUR_APP_ID",
        "id" to item.id,
        "type" to type.type
    )
    requestClient.report(params)
}
