/*
 * Provides a no-argument callback with two constructors that put different arguments into the same
 * untyped fields, while mode records which constructor ran so invoke can cast them back. Mode 0
 * serves timer-grid cells: while the active flag is true it stores the option's value as the
 * selection and reports it with the detail state's value. Mode 1 serves a save button: it always
 * runs the favorite-dialog callback, and while the saved flag is false it starts the download,
 * launches a gallery save, shows a toast and sets the flag.
 */
package app.ui.home

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.detail.ui.SaveImageToGalleryLambda
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class SaveWallpaperAction : Function0<Unit> {
    private val mode: Int
    private val shownState: MutableState<Boolean>
    private val primary: Any
    private val secondary: Any
    private val tertiary: Any?
    private val quaternary: Any?

    constructor(
        activeState: MutableState<Boolean>,
        selectedIndexState: MutableState<Int?>,
        option: TimerOption,
        actionHandler: (Boolean, TimerOption?, Any?) -> Unit,
        detailState: MutableState<Any?>,
    ) {
        mode = 0
        this.shownState = activeState
        primary = selectedIndexState
        secondary = detailState
        tertiary = option
        quaternary = actionHandler
    }

    constructor(
        setShowSaveFavoriteDialog: () -> Unit,
        context: Context,
        download: (WallpapersResponse) -> Unit,
        item: WallpapersResponse,
        showSavedIconLocally: MutableState<Boolean>,
    ) {
        mode = 1
        this.shownState = showSavedIconLocally
        primary = setShowSaveFavoriteDialog
        secondary = context
        tertiary = item
        quaternary = download
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val activeState = shownState
                if (activeState.value) {
                    val item = tertiary as TimerOption
                    (primary as MutableState<Int?>).value = item.value
                    val detailState = secondary as MutableState<Any?>
                    (quaternary as (Boolean, TimerOption?, Any?) -> Unit)(
                        activeState.value,
                        item,
                        detailState.value,
                    )
                }
            }
            else -> {
                (primary as () -> Unit).invoke()
                // The flag is set to true at the end of this block, so later clicks skip the save
                // unless shownState is set false elsewhere.
                if (!shownState.value) {
                    val context = secondary as Context
                    val wallpaper = tertiary as WallpapersResponse
                    // This blank response only feeds the log line; the save itself uses wallpaper.
                    val data = WallpapersResponse()
                    val appContext = context.applicationContext
                    Log.e("tag1", "saving wallpaper to gallery : ${data.savePath(appContext)}")
                    (quaternary as (WallpapersResponse) -> Unit)(wallpaper)
                    // The coroutine is only dispatched here, not awaited, so the toast and the
                    // flag change happen before the gallery save finishes.
                    CoroutineScope(Dispatchers.Main).launch { SaveImageToGalleryLambda(context, wallpaper, shownState)() }
                    Toast.makeText(context, "Wallpaper saved to gallery", Toast.LENGTH_SHORT).show()
                    shownState.value = true
                }
            }
        }
    }
}
