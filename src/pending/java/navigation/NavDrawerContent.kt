package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import shared.SharedViewModel

class NavDrawerContent(
    val drawerState: DrawerState,
    val navController: NavHostController,
    val sharedViewModel: SharedViewModel,
) {

    @Composable
    operator fun invoke() {
        // Passed as the gestures flag, so swiping works only while the drawer is open. A swipe
        // can close it but not open it.
        val opened = drawerState.isOpen
        // The scrim is black at 32% opacity.
        val black = Color.Black.copy(alpha = 0.32f)
        // The modifier is left at the drawer's default.
        ModalNavigationDrawer(
            drawerContent = { DrawerSheetContent(1, drawerState, navController) },
            drawerState = drawerState,
            gesturesEnabled = opened,
            scrimColor = black,
            content = { NavGraphContent(navController, drawerState, sharedViewModel) },
        )
    }
}
