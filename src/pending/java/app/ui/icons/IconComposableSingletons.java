package app.ui.icons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one registered composable lambda per stateless icon body; each key matches that body's
 * trace key.
 */
public abstract class IconComposableSingletons {
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1869549525, false, BackIconContent.INSTANCE);

    public static final ComposableLambda painterIcon = ComposableLambdaKt.composableLambdaInstance(-570182010, false, PainterIconContent.INSTANCE);
}
