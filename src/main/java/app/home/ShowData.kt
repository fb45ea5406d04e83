/*
 * Holds the category list that CategoriesContent hands to the pull-to-refresh list.
 */
package app.home

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

data class ShowData(
    val categories: List<Categories>,
) : CategoriesState()
