package b1

import kotlinx.coroutines.flow.Flow

/** Stand-in for the unidentified library class whose state MultiHolder's `a()` reads, as a flow. */
interface p {
    val h: Flow<Any?>
}
