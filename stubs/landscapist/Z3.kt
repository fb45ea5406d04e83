@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Z3

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the inner GlideImage composable of landscapist-glide (not served by any registry
 * here): runs the Glide request held in [builder] at [size] and draws the loaded image.
 */
object r_2 {
    /**
     * imageOptions is ignored here; landscapist draws with its content scale, alignment and
     * description.
     */
    @JvmStatic
    fun b(size: IntSize, recomposeKey: W3.p, imageOptions: W3.o_2, builder: W3.p, composer: Composer, changed: Int) =
        invokeComposable(composer) { GlideContent(size, recomposeKey, builder) }

    @Composable
    private fun GlideContent(size: IntSize, recomposeKey: W3.p, builder: W3.p) {
        var image by remember(recomposeKey) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(recomposeKey, size) {
            val request = builder.a as RequestBuilder<Any>
            val loaded = withContext(Dispatchers.IO) { request.submit(size.width, size.height).get() }
            image = (loaded as? Drawable)?.toBitmap()?.asImageBitmap()
        }
        // Nothing shows while loading or on failure, unlike landscapist's loading and failure
        // slots.
        image?.let { Image(it, contentDescription = null) }
    }
}
