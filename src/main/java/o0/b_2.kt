@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the destination bodies use. */
object b_2 {
    /** The current owner, read with the caller's composer. */
    @JvmStatic
    fun a(composer: Composer, changed: Int): ViewModelStoreOwner? =
        invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
}
