package app.concurrency

import image.SourceMetadata
import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import util.closeQuietly

/** A buffered source that can be closed. */
class ClosableBufferedSource(
    @JvmField var source: BufferedSource?,
    @JvmField val metadata: SourceMetadata,
) : DecodeSource() {
    @JvmField
    var closed: Boolean = false

    /**
     * Returns the buffered source; fails once this source is closed.
     */
    @Synchronized
    override fun getSource(): BufferedSource {
        // Checked first, so a closed instance never hands out or lazily opens a source.
        check(!closed) { "closed" }
        // Repeated calls reuse the first buffered source instead of opening another.
        source?.let { return it }
        val fileSystem = FileSystem.SYSTEM
        // No file is set here, so opening one fails with a NullPointerException.
        return fileSystem.source(null!!).buffer().also { source = it }
    }

    /**
     * Synchronized with getSource, so closing cannot interleave with lazy opening.
     */
    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
    }

    override fun getMetadata(): SourceMetadata {
        return metadata
    }
}
