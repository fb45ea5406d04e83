/*
 * Helpers for Coil image loading: bitmap configs, MIME lookup from URLs, detection of asset URIs,
 * closing without checked exceptions, and mapping Coil dimensions to pixel sizes.
 */
package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.size.Dimension
import coil.size.Scale
import java.io.Closeable
import okhttp3.Headers

object ImageUtils2 {
    @JvmField
    val allowedConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    val hardwareConfig = Bitmap.Config.HARDWARE

    // Looks up the MIME type from the extension of the URL's last path segment.
    @Suppress("NOTHING_TO_INLINE")
    inline fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null

        return getMimeTypeFromExtension(
            url.substringBefore('#')
                .substringBefore('?')
                .substringAfterLast('/')
                .substringAfterLast('.', ""),
        )
    }

    val emptyHeaders = Headers.Builder().build()

    val Uri.isAssetUri get() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

    inline fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) { /* Do nothing. */ }
    }

    fun resolveDimension(dimension: Dimension, scale: Scale): Int {
        return when (dimension) {
            is Dimension.Pixels -> dimension.px
            is Dimension.Undefined -> when (scale) {
                // An undefined dimension becomes an extreme value: Int.MIN_VALUE for FILL and
                // Int.MAX_VALUE for FIT. A defined one passes its px through unchanged.
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }
}
