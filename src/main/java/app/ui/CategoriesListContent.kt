/*
 * Renders a vertical list of category rows, spaced 8 dp apart, whose scroll position lives in the
 * caller's LazyListState. Calling the instance composes the list and returns Unit. Each row is
 * handed to GalleryItemContent with kind 0, which casts the element at that index to Categories
 * and passes it to onClick when tapped.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories

/**
 * Vertical list of category rows; categories must hold only Categories because GalleryItemContent is
 * built with kind 0.
 */
class CategoriesListContent(
    private val listState: LazyListState,
    private val categories: List<*>,
    private val onClick: (Categories) -> Unit
) {
    /**
     * The BoxScope argument is not used; the list sizes itself with fillMaxSize only.
     */
    @Composable
    operator fun invoke(
        scope: BoxScope
    ): Any {
        CategoriesList()
        return Unit
    }

    @Composable
    private fun CategoriesList() {
        // Row keys must be non-null and unique: a null key makes the !! throw, and Compose rejects
        // duplicate keys in one LazyColumn.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 0.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows are keyed by their category's query.
            items(categories.size, key = { NavigationLambda(0)(categories[it])!! }, contentType = IndexedListLambda(categories, 0)) {
                // Passing this LazyItemScope and an Int index matters, because kind 0 casts both
                // back to those types.
                GalleryItemContent(0, categories, onClick)(this, it)
            }
        }
    }
}
