/*
 * Measures children through the DensityHolder, sizes the layout to the returned size and places
 * the children with one of four placement routines chosen by kind. Every branch does the same
 * state reads and measurement; only the placement step differs, and kinds other than 0, 1 and 2
 * use ContentPlacement.
 */
package app.home.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import arrangement.ContentPlacement
import constraints.ConstraintAnchorState
import constraints.DensityHolder
import placement.PlacementBlock
import app.detail.ui.PlacementLambda

class LayoutMeasurePolicy(
    val expanded: MutableState<Boolean>,
    val policy: DensityHolder,
    val layoutState: ConstraintAnchorState,
    val measured: MutableState<IntSize?>,
    val kind: Int,
) : MeasurePolicy {
    // The state reads subscribe this measure pass to their changes.
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult = when (kind) {
        0 -> {
            expanded.value
            // The width and height returned here become the layout's own size unchanged.
            val size = policy.measureChildren(constraints, layoutDirection, layoutState, measurables)
            measured.value

            // The placement block runs later, in the placement phase, with the measurables
            // captured here; kind 0 calls policy.place directly, while the others wrap policy and
            // measurables in a placement object.
            layout(size.width, size.height) {
                policy.place(this, measurables)
            }
        }

        1 -> {
            expanded.value
            val size = policy.measureChildren(constraints, layoutDirection, layoutState, measurables)
            measured.value

            layout(size.width, size.height) {
                PlacementBlock(policy, measurables).invoke(this)
            }
        }

        2 -> {
            expanded.value
            val size = policy.measureChildren(constraints, layoutDirection, layoutState, measurables)
            measured.value

            layout(size.width, size.height) {
                PlacementLambda(policy, measurables).invoke(this)
            }
        }

        else -> {
            expanded.value
            val size = policy.measureChildren(constraints, layoutDirection, layoutState, measurables)
            measured.value

            layout(size.width, size.height) {
                ContentPlacement(policy, measurables).invoke(this)
            }
        }
    }
}
