/*
 * Supplies a reusable ConstraintLayout constraint block for Compose: invoked with a
 * ConstrainScope, it links the scope's edges to its parent and returns Unit. FULL and PARTIAL are
 * shared instances for the two linking modes.
 */
package app.content

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetBlock(private val mode: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        // The cast throws ClassCastException when the argument is not a ConstrainScope.
        val scope = arg as ConstrainScope
        val parent = scope.parent
        // Mode 0 links all four sides to the parent; any other mode leaves start unlinked
        when (mode) {
            0 -> {
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(parent.end)
            }
            else -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(parent.end)
            }
        }
        return Unit
    }

    companion object {
        @JvmField val FULL = ConstraintSetBlock(0)
        @JvmField val PARTIAL = ConstraintSetBlock(1)
    }
}
