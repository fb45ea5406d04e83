package collect

import app.installation.TokenResultBuilder

/**
 * Stand-ins for Guava's RegularImmutableMap.create and ImmutableMap.Builder.DuplicateKey (package-private):
 * the map of the builder's first `count` key/value pairs; a repeated key is recorded in the builder.
 */
class FixedMap private constructor(private val map: Map<Any?, Any?>) : AbstractMap<Any?, Any?>() {
    override val entries: Set<Map.Entry<Any?, Any?>> get() = map.entries

    companion object {
        @JvmStatic
        fun create(count: Int, pairs: Array<Any?>, builder: TokenResultBuilder?): FixedMap {
            // Insertion order is kept, and for a repeated key the later value wins.
            val map = LinkedHashMap<Any?, Any?>(count)
            // pairs must hold at least 2 * count entries, and any beyond that are ignored. For
            // example, count 2 reads pairs[0] to pairs[3].
            for (i in 0 until count) {
                val previous = map.put(pairs[2 * i], pairs[2 * i + 1])
                // Only the first repeated key is recorded. A key whose earlier value was null is
                // not seen as a repeat.
                if (previous != null && builder != null && builder.secondary == null) {
                    builder.secondary = DuplicateEntry(pairs[2 * i], previous, pairs[2 * i + 1])
                }
            }
            return FixedMap(map)
        }
    }
}

class DuplicateEntry(private val key: Any?, private val value1: Any?, private val value2: Any?) {
    fun toException() = IllegalArgumentException("Multiple entries with same key: $key=$value1 and $key=$value2")
}
