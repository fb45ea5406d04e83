/*
 * Shows wallpaper images in Compose, either through Coil or through Glide inside a classic
 * ImageView. It also fetches images as bitmaps for saving and setting. loadImage moves the
 * blocking read of loadImageFromUrl onto the IO dispatcher, and downloadImageToGallery writes that
 * bitmap into MediaStore. The two bitmap helpers shrink an image or turn a hardware bitmap into
 * one whose pixels can be read.
 */
package com.boys.wallpaper.walls.and.paper.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loading, showing and saving the wallpaper images. */
object ImageUtils {
    /**
     * Corners are clipped by cornerRadius in dp, and the image is cropped to fill the box.
     */
    @Composable
    fun CoilImageView(image: String?, contentDescription: String?, modifier: Modifier, cornerRadius: Int) =
        AsyncImage(image, contentDescription, modifier.clip(RoundedCornerShape(cornerRadius.dp)), contentScale = ContentScale.Crop)

    /**
     * A placeholder of 0 means none, since painterResource needs a real resource id.
     */
    @Composable
    fun CoilImageViewTwo(url: String?, contentDescription: String?, modifier: Modifier, placeholder: Int) =
        AsyncImage(
            url, contentDescription, modifier, contentScale = ContentScale.Crop,
            placeholder = if (placeholder != 0) painterResource(placeholder) else null
        )

    /** The same image through Glide, for the devices whose Compose blur is not available. */
    @Composable
    fun GlideImageViewThree(imageUrl: String?, contentDescription: String?, modifier: Modifier, placeholder: Int) =
        AndroidView({ ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } }, modifier) {
            // This update block runs on each recomposition, so a changed URL or description
            // reaches the reused ImageView.
            it.contentDescription = contentDescription
            Glide.with(it).load(imageUrl).placeholder(placeholder).into(it)
        }

    /** Reads the image at [url]; call it off the main thread. */
    fun loadImageFromUrl(context: Context, url: String?): Bitmap? =
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()

    suspend fun loadImage(context: Context, id: Long, url: String?): Bitmap? =
        withContext(Dispatchers.IO) { loadImageFromUrl(context, url) }

    /** Writes the image at [url] into the gallery (MediaStore's Pictures) as `<id>.jpg`. */
    suspend fun downloadImageToGallery(context: Context, id: Long, url: String?) {
        // Returns without writing anything when the image could not be fetched or decoded.
        val bitmap = loadImage(context, id, url) ?: return
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$id.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is a MediaStore column only from Android 10, so older releases get
                // no folder here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            // A null URI means the row was not created, and nothing is written.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }

    /** Scales [bitmap] down to fit [maxWidth] x [maxHeight], keeping its proportions. */
    fun getResizedBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // One scale for both sides keeps the aspect ratio; e.g. 4000x3000 into 1080x1920 gives
        // min(1, 0.27, 0.64) = 0.27, so 1080x810.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // An image that already fits comes back as the same instance and is never enlarged.
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    fun convertToSoftwareBitmap(bitmap: Bitmap): Bitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE)
            /**
             * Hardware bitmaps exist from Android 8 and their pixels can't be read, so such a
             * bitmap is copied into an immutable ARGB_8888 one.
             */
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        else bitmap
}
