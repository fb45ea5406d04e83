package app.content

import functions.UnaryAction
import constraints.ConstrainScope
import constraints.ConstraintLinks

/**
 * Mode 0 links all four sides to the parent; any other mode, PARTIAL included, links top, bottom
 * and end but never start.
 */
class ConstraintSetBlock(private val mode: Int) : UnaryAction {
    override fun invoke(arg: Any?): Any {
        // Throws ClassCastException unless the argument is a ConstrainScope.
        val scope = arg as ConstrainScope
        val parent = scope.ref
        // Mode 0 links all four sides to the parent; any other mode leaves start unlinked
        when (mode) {
            0 -> {
                ConstraintLinks.linkVertical(scope.start, parent.start)
                ConstraintLinks.linkHorizontal(scope.top, parent.top)
                ConstraintLinks.linkHorizontal(scope.bottom, parent.bottom)
                ConstraintLinks.linkVertical(scope.end, parent.end)
            }
            else -> {
                ConstraintLinks.linkHorizontal(scope.top, parent.top)
                ConstraintLinks.linkHorizontal(scope.bottom, parent.bottom)
                ConstraintLinks.linkVertical(scope.end, parent.end)
            }
        }
        return Unit
    }

    companion object {
        /**
         * Shared instances; the class keeps no mutable state, so reuse is harmless.
         */
        @JvmField val FULL = ConstraintSetBlock(0)
        @JvmField val PARTIAL = ConstraintSetBlock(1)
    }
}
