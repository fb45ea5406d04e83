/*
 * Handles a wallpaper pick from an indexed list by updating the shared selection and visibility
 * state and then reporting the pick.
 */
package app.content

import androidx.compose.runtime.MutableState
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse

class WallpaperSelectHandler(
    private val onPreSelect: () -> Any?,
    private val onSelected: (Any?, Any?) -> Any?,
    private val selectedState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>
) : (Any?, Any?) -> Any {
    override fun invoke(index: Any?, item: Any?): Any {
        val position = (index as Number).toInt()
        val response = item as WallpapersResponse
        // onPreSelect runs before selectedState is written, so it still sees the previous
        // selection.
        onPreSelect.invoke()
        selectedState.value = response
        visibleState.value = true
        // The position goes out last, after both states already hold the new values.
        onSelected.invoke(response, position)
        return Unit
    }
}
