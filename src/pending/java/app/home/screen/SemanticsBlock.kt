/*
 * Attaches the DensityHolder as constraintsInfo on a semantics receiver; a receiver that is not a
 * SemanticsPropertyReceiver makes the cast throw.
 */
package app.home.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import constraints.DensityHolder
import constraints.constraintsInfo

class SemanticsBlock(
    val policy: DensityHolder,
    val type: Int,
) :
    (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // All four branches make the same assignment, so type does not change the result.
        return when (type) {
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.constraintsInfo = policy
                Unit
            }

            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.constraintsInfo = policy
                Unit
            }

            2 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.constraintsInfo = policy
                Unit
            }

            else -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.constraintsInfo = policy
                Unit
            }
        }
    }
}
