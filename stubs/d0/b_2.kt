package d0

import java.nio.ByteBuffer

/**
 * Stand-in for emoji2's flatbuffer tables (MetadataList, MetadataItem; their accessors are protected):
 * a table at `e` in the buffer `j`; `a` gives a field's offset from `e`, 0 when the field is absent.
 */
open class b_2(val j: ByteBuffer, val e: Int) {
    fun a(field: Int): Int {
        val vtable = e - j.getInt(e)
        return if (field < j.getShort(vtable)) j.getShort(vtable + field).toInt() else 0
    }
}
