package navigation

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Closes the drawer once an item is chosen. */
class CloseDrawerCoroutine(
    val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the drawer has finished closing; cancelling the scope stops it early.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
