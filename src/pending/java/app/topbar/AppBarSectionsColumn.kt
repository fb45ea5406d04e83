package app.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Preview-style stack of all three bars, top to bottom, with empty callbacks and an empty query.
 */
object AppBarSectionsColumn {

    @Composable
    fun Content() {

        // Top arrangement and start alignment keep each bar at its natural size and position.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            /* Topbar composable */
            AppBarSections.HomeAppbar(
                onLeadingClick = { },
                onFirstActionClick = { },
                onSecondActionClick = { }
            )

            /* Searchbar Composable */
            AppBarSections.SearchAppbar(
                query = "",
                onQueryChange = { },
                onNavigateBack = { }
            )

            /* Cropbar Composable Section */
            AppBarSections.CropAppbar(
                onNavigateBack = { }, onSetWallpaper = {}
            )

        }

    }

}
