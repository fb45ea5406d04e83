/*
 * Builds the image cache directory path by joining a fixed relative name onto a cache directory,
 * unless that name already carries a root prefix.
 */
package imagecache

import java.io.File

abstract class DiskCacheDirs {
    companion object {
        /**
         * Returns the `image_cache` directory resolved against [cacheDir].
         */
        @JvmStatic
        fun imageCacheUnder(cacheDir: File): File {
            var file = File("image_cache")

            // A prefix length above zero is taken to mean the path is absolute.
            fun Int.isAbsolute(): Boolean {
                return this > 0
            }

            // Measures the path's root prefix. A single leading separator gives 1. A UNC path
            // spans past its first two names. A drive followed by a separator, such as C: and a
            // separator, gives 3. A bare drive such as C: gives its whole length.
            fun File.prefixLength():
                    Int
            {
                val path = this.path
                val slash = File.separatorChar
                val slashLength = 1

                val index = path.indexOf(slash)

                return when
                {
                    index == 0 ->
                    {
                        // Leading slash
                        if (path.length > 1 && path[1] == slash)
                        {
                            // UNC
                            val end = path.indexOf(slash, 2)
                            if (end >= 0)
                                path.indexOf(slash, end + 1).let { if (it >= 0) it + slashLength else path.length }
                            else
                                slashLength
                        }
                        else
                            slashLength
                    }
                    index > 0 && path[index - 1] == ':' -> index + slashLength
                    index == -1 && path.endsWith(':') -> path.length
                    else -> 0
                }
            }

            // The fixed name has no separator and no trailing colon, so its prefix is 0 and it is
            // always joined onto cacheDir.
            if (!file.prefixLength().isAbsolute()) {
                val cacheDirPath = cacheDir.toString()
                val separator = File.separatorChar
                // A separator is inserted only when cacheDir's path is non-empty and lacks one.
                // With '/' as separator, both /data/cache and /data/cache/ give
                // /data/cache/image_cache, and an empty path gives image_cache.
                file = if (cacheDirPath.isNotEmpty() && !cacheDirPath.endsWith(separator)) {
                    File(cacheDirPath + separator + file)
                } else {
                    File(cacheDirPath + file)
                }
            }

            return file
        }
    }
}
