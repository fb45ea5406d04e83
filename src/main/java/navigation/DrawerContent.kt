/*
 * Builds the navigation drawer sheet: a fixed-width, full-height panel in the primary color with
 * an app icon on top that depends on the system theme, and a scrolling list of entries below.
 * AppDrawerItem draws each entry and reports back the route and title resource it was built from.
 * This composable then closes the drawer and passes the title and route to the caller's callbacks,
 * in that order. The caller owns the DrawerState, so the drawer closed here is the same one the
 * caller opened.
 */
package navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginVertical
import kotlinx.coroutines.launch
import app.ui.navigation.HomeRoute

@Composable
fun AppDrawerContent(
    drawerState: DrawerState,
    menuItems: ArrayList<DrawerItem>,
    onClickForTitle: (Int) -> Unit,
    onClick: (HomeRoute) -> Unit
) {
    val selectedItem = remember { mutableStateOf(HomeRoute.instance) }
    // The scope lives as long as this composable; it is needed because DrawerState.close is a
    // suspend function and cannot be called directly from a click lambda.
    val scope = rememberCoroutineScope()
    // Only status-bar insets are applied, so the sheet's content starts below the status bar.
    ModalDrawerSheet(
        modifier = Modifier
            .width(270.dp)
            .fillMaxHeight(),
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.primary,
        windowInsets = WindowInsets.statusBars
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillBounds stretches the icon to the full 270 dp width and 130 dp height, ignoring
            // its aspect ratio; the white background shows through any transparent parts of the
            // drawable.
            Image(
                painter = if (isSystemInDarkTheme()) {
                    painterResource(R.drawable.app_ic_dark)
                } else {
                    painterResource(R.drawable.app_ic)
                },
                contentDescription = "Main app icon",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .background(Color.White),
                contentScale = ContentScale.FillBounds
            )
            MarginVertical(h = 10)

            LazyColumn(
                modifier = Modifier.padding(horizontal = 8.dp),
                contentPadding = PaddingValues(top = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close animation is launched without waiting for it to finish, so
                // onClickForTitle and onClick run at once while the drawer is still sliding shut;
                // the title always reaches the caller before the route.
                items(menuItems) { item ->
                    AppDrawerItem(
                        item = item,
                        onClick = { route, title ->
                            selectedItem.value = route
                            scope.launch { drawerState.close() }
                            onClickForTitle(title)
                            onClick(route)
                        }
                    )
                }
            }
        }
    }
}
