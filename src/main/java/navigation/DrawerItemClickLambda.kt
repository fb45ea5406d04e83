/*
 * Handles a click on a drawer item given by value and index, closing the drawer in every case.
 */
package navigation

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerItemClickLambda(
    val onSelect: Function1<Any?, Any?>,
    val scope: CoroutineScope,
    val onClick: Function1<Any?, Any?>,
    val selectedState: MutableState<Any?>,
    val drawerState: DrawerState,
) : Function2<Any?, Int, Any> {

    override fun invoke(value: Any?, intValue: Int): Any {
        val selectedValue = selectedState.value

        // Reselecting the current value calls onSelect with the index; a new value is stored
        // first, the close is launched, and onClick runs without waiting for it.
        if (selectedValue == value) {
            onSelect.invoke(intValue)
            scope.launch(block = CloseDrawerCoroutine(drawerState))
        } else {
            selectedState.value = value
            scope.launch(block = CloseDrawerCoroutine(drawerState))
            onClick.invoke(value)
        }
        return Unit
    }
}
