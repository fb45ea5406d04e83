package c0

import android.util.SparseArray
import d0.b_2
import session.lifecycle.SessionLifecycleClient

/**
 * Stand-in for emoji2's TypefaceEmojiRasterizer (its constructor and item are not public): entry
 * `index` of its repo's metadata list; `c` is its metadata item, `b` its number of codepoints.
 */
class w_2(private val repo: SessionLifecycleClient, private val index: Int) {
    fun c(): b_2 {
        val list = repo.callback as b_2
        val vector = vector(list, list.a(6))
        val at = vector + index * 4
        return b_2(list.j, at + list.j.getInt(at))
    }

    fun b(): Int = c().let { item -> item.a(16).let { if (it != 0) item.j.getInt(vector(item, it) - 4) else 0 } }

    /**
     * Lacks flatbuffers' absent-field check, which gives 0 there.
     */
    fun codepointAt(i: Int): Int = c().let { item -> item.j.getInt(vector(item, item.a(16)) + i * 4) }

    private fun vector(table: b_2, field: Int): Int = field + table.e + table.j.getInt(field + table.e) + 4
}

/** Stand-in for emoji2's MetadataRepo.Node (package-private): the codepoint trie that leads to each emoji. */
class t(size: Int) {
    private val children = SparseArray<t>(size)
    var data: w_2? = null

    fun a(entry: w_2, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        val node = children.get(codepoint) ?: t(1).also { children.put(codepoint, it) }
        if (end > start) node.a(entry, start + 1, end) else node.data = entry
    }
}
