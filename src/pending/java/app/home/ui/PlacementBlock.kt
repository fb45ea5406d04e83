/*
 * A placement lambda that has the ConstraintLayout measurer lay out the given measurables within
 * whichever placement scope it receives.
 */
package app.home.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlacementBlock(val measurer: Measurer, val measurables: List<Measurable>) :
    Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(it: Placeable.PlacementScope) {
        with(measurer) { it.performLayout(measurables) }
    }
}
