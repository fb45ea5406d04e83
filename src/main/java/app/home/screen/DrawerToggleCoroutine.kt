/*
 * Opens the drawer when it is closed and closes it otherwise, suspending while the drawer
 * animates.
 */
package app.home.screen

import androidx.compose.material3.DrawerState

class DrawerToggleCoroutine(
    private val drawerState: DrawerState
) {
  public suspend operator fun invoke() {
    if(drawerState.isClosed) {
      drawerState.open()
    } else {
      drawerState.close()
    }
  }
}
