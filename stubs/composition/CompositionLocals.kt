package composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Stand-in for the holder of a library's CompositionLocal whose default value is null (the default
 * that NoArgFactory kind 15 gives); the library behind this renamed holder is not identified.
 */
object CompositionLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
