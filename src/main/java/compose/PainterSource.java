/*
 * Abstract base whose subclasses each supply a Painter through createPainter.
 */
package compose;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterSource {
    public abstract Painter createPainter();
}
