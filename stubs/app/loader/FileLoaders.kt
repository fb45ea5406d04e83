package app.loader

import com.bumptech.glide.load.model.FileLoader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** Stand-in for Glide's FileLoader.StreamFactory opener (an anonymous class, merged by R8; kind 7): files as streams. */
class SharedLoaderCache(val kind: Int) : FileLoader.FileOpener<InputStream> {
    override fun open(file: File): InputStream = FileInputStream(file)
    override fun close(data: InputStream) = data.close()
    override fun getDataClass(): Class<InputStream> = InputStream::class.java
}

/** Stand-in for Glide's FileLoader as R8 merged it with its sibling loaders (kind 1). */
class CachingLoader(opener: SharedLoaderCache, val kind: Int) : FileLoader<InputStream>(opener)
