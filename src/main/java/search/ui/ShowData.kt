/*
 * A search state holding a finished SearchResponse for the screen to render.
 */
package search.ui

import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse

data class ShowData(val list: SearchResponse) : SearchState()
