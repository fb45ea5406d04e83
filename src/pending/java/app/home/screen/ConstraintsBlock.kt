/*
 * Pins the element's top, start and end to the parent's matching edges and leaves the bottom
 * unlinked; a receiver that is not a ConstraintScope makes the cast throw.
 */
package app.home.screen

import constraints.ConstraintHelpers
import constraints.ConstraintScope

object ConstraintsBlock : (Any?) -> Unit {
    override operator fun invoke(receiver: Any?) {
        val scope = receiver as ConstraintScope

        val parentTop = scope.parent.top
        ConstraintHelpers.linkAnchor(scope.top, parentTop)

        val parentStart = scope.parent.start
        ConstraintHelpers.linkSide(scope.start, parentStart)

        val parentEnd = scope.parent.end
        ConstraintHelpers.linkSide(scope.end, parentEnd)
    }
}
