package app.io

import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

/**
 * Stand-in for datastore-core-okio's OkioReadScope as its write-scope copy ResourceWriter extends
 * it (the file system and path are protected there and the closed flag private).
 */
open class StreamWriterBase(val fileSystem: FileSystem, val path: Path) {
    val closed = ClosedFlag()

    class ClosedFlag {
        val flag = AtomicBoolean(false)
    }
}
