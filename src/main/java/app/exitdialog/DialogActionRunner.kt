/*
 * Wraps one of four small UI actions in a single zero-argument function object. The constructor
 * stores three untyped slots and a selector, and invoke casts the slots to the types the chosen
 * branch expects before running it. Callers must fill the slots to match the selector, or a cast
 * throws ClassCastException when the action runs.
 */
package app.exitdialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.content.WallpapersViewModel
import androidx.activity.result.ActivityResultLauncher
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument action shared by several small actions.
 * [selector] chooses which branch runs on [first], [second] and [third].
 */
@OptIn(ExperimentalMaterial3Api::class)
class DialogActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            // Launched in the given scope because hide() suspends; the callback runs only after
            // hide() returns, so the sheet is already hidden when the callback acts.
            0 -> {
                // first: CoroutineScope, second: SheetState, third: () -> Unit
                @Suppress("UNCHECKED_CAST")
                (first as CoroutineScope).launch {
                    (second as SheetState).hide()
                    (third as () -> Unit).invoke()
                }
            }

            // Writes the string into the state, then sets the flag state to false.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<String>).value = second as String
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Boolean>).value = false
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val showHearted = third as MutableState<Boolean>
                // The flag is toggled before it is read, so the new value is what goes to favorite
                // and to the callback; for example, false becomes true and the response is marked
                // favorite.
                showHearted.value = !showHearted.value
                @Suppress("UNCHECKED_CAST")
                val response = first as WallpapersResponse
                val isHearted = showHearted.value
                response.favorite = isHearted
                // The callback receives the same response object that was just changed.
                @Suppress("UNCHECKED_CAST")
                (second as (WallpapersResponse) -> Unit).invoke(response)
            }

            else -> {
                // remove the first list item, then launch with the given string
                @Suppress("UNCHECKED_CAST")
                val vm = first as WallpapersViewModel
                val list = vm.paging.permissions
                // An empty list is left unchanged, but the launch below still runs in that case.
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                }
                // The single string in the third slot is wrapped in a one-element array for the
                // launcher.
                @Suppress("UNCHECKED_CAST")
                (second as ActivityResultLauncher<Array<String>>).launch(
                    arrayOf(third as String)
                )
            }
        }
    }
}
