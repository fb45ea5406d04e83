/*
 * A reusable constrainAs block that pins a child to its parent's start, end and bottom edges.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAsBinder : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
