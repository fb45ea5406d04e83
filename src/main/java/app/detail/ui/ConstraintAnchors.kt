package app.detail.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shared constraint blocks, so each composition reuses the same lambdas.
 */
object ConstraintAnchors {
    // Pins all four edges to the parent.
    val fullConstraints: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }

    // Pins to the parent's bottom-end corner.
    val partialConstraints: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
