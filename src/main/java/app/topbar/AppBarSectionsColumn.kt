/*
 * Stacks the home, search and crop app bars top to bottom in one start-aligned column. Each bar
 * gets no-op callbacks, and the search bar gets an empty value, so every bar renders with nothing
 * behind it.
 */
package app.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.compose.CropAppbar
import app.compose.HomeAppbar
import app.compose.SearchAppbar

object AppBarSectionsColumn {

    /**
     * Holds no state, so every recomposition draws the same three bars and clicks change nothing.
     */
    @Composable
    fun Content() {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            /* Topbar composable */
            HomeAppbar(
                onMenuClicked = { },
                onTimerClicked = { },
                onSearch = { }
            )

            /* Searchbar Composable */
            SearchAppbar(
                value = "",
                onSearch = { },
                onBackClicked = { }
            )

            /* Cropbar Composable Section */
            CropAppbar(
                onBackClicked = { }, onButtonClicked = {}
            )

        }

    }

}
