/*
 * Adds one lazy list entry per drawer item, each drawn by DrawerItemContent with the click
 * handlers, drawer state and selection.
 */
package navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.ItemContentType
import kotlinx.coroutines.CoroutineScope

class LazyListContent(
    val items: ArrayList<Any?>,
    val itemKey: Function1<Any?, Any?>,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val onItemClick: Function1<Any?, Any?>,
    val selectedIndex: Int,
    val selectedState: MutableState<Any?>,
) : Function1<LazyListScope, Any> {

    override fun invoke(lazyListScope: LazyListScope): Any {
        val arrayList2 = items
        // Built from the item list and passed in the contentType slot of items.
        val lazyDrawerItemsKey = ItemContentType(arrayList2, 3)

        // The key slot is null, so entries are identified by position rather than by a stable key.
        lazyListScope.items(
            arrayList2.size, null, lazyDrawerItemsKey,
            ComposableLambdaKt.composableLambdaInstance(
                -632812321, true,
                DrawerItemContent(arrayList2, itemKey, scope, drawerState, onItemClick, selectedIndex, selectedState),
            ),
        )
        return Unit
    }
}
