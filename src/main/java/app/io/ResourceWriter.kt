/*
 * Writes a single value to a file through okio, and refuses to write once the base stream's closed
 * flag is set.
 */
package app.io

import data.WriteDispatcher
import okio.FileSystem
import okio.Path
import okio.buffer

class ResourceWriter(fileSystem: FileSystem, path: Path) :
    StreamWriterBase(fileSystem, path) {
    suspend fun writeValue(value: Any?) {
        val isClosed = closed.flag.get()
        if (isClosed) {
            throw IllegalStateException("This scope has already been closed.")
        }
        // Both the file handle and its buffered sink are closed by use, and the handle is flushed
        // before they close.
        val result = fileSystem.openReadWrite(path)
        result.use {
            result.sink().buffer().use { writeScope ->
                WriteDispatcher.writeTo(value, writeScope)
                result.flush()
            }
        }
    }
}
