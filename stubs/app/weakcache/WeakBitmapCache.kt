package app.weakcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Stand-in for Coil's WeakMemoryCache (internal): where an empty strong cache hands its bitmaps. */
interface WeakBitmapCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
