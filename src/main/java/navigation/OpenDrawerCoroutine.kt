package navigation

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Closes the drawer after another item has been selected. */
class OpenDrawerCoroutine(
    val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the drawer has closed; launched after a different item is picked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
