/*
 * Adapts a placement callback by passing its scope and the stored items to the holder's place
 * method.
 */
package app.content

import androidx.compose.ui.layout.Placeable
import constraints.DensityHolder

class PlacementBlock(
    private val placer: DensityHolder,
    private val items: List<Any?>
) : (Any?) -> Any {
    override fun invoke(placementScope: Any?): Any {
        placer.place(placementScope as Placeable.PlacementScope, items)
        return Unit
    }
}
