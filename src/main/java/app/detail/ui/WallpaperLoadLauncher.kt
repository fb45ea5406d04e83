/*
 * Loads a wallpaper bitmap from the response's imageUrl on the IO dispatcher and stores the result
 * in state.
 */
package app.detail.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.boys.wallpaper.walls.and.paper.core.utils.ImageUtils
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperLoadLauncher(
    private val scope: CoroutineScope,
    private val context: Context,
    private val response: WallpapersResponse,
    private val state: MutableState<Bitmap?>,
){
    suspend fun invoke(){
        // invoke returns once the coroutine is launched, not when the image has loaded.
        scope.launch(Dispatchers.IO){
            val imageUrl=response.imageUrl
            state.value= ImageUtils.loadImageFromUrl(context,imageUrl)
        }
    }
}
