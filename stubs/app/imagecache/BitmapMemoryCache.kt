package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** Stand-in for Coil's StrongMemoryCache (internal): the calls its empty implementation answers. */
interface BitmapMemoryCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun trimMemory(level: Int)
}
