package app.io

import M4.K_2
import M4.b_2
import M4.s_2
import M4.v_2
import data.WriteDispatcher

class ResourceWriter(fileManager: v_2, uri: K_2) :
    StreamWriterBase(fileManager, uri) {
    suspend fun writeValue(value: Any?) {
        val isClosed = closed.flag.get()
        if (isClosed) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val result = fileSystem.openReadWrite(path)
        result.use {
            b_2.b(s_2.U(result)).use { writeScope ->
                WriteDispatcher.writeTo(value, writeScope)
                result.flush()
            }
        }
    }
}
