/*
 * Composable content without state, shared through INSTANCE, that draws a circular progress
 * indicator 25 dp in size, coloured with the theme's background colour. It first runs the usual
 * skip check: when the low two bits of the changed value equal 2 and the composer is skipping,
 * nothing is drawn and the previous output stays.
 */
package app.ui.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {

    public static final CircularProgressLambda INSTANCE = new CircularProgressLambda();

    @Override
    public final Object invoke(Object object, Object changedObj) {
        Composer composer = (Composer) object;
        int intValue = ((Number) changedObj).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same one LambdaHolder uses when it wraps INSTANCE.
                ComposerKt.traceEventStart(1087650364, intValue, -1, "com.boys.wallpaper.walls.and.paper.ui.component.ComposableSingletons$ButtonKt.lambda-2.<anonymous> (Button.kt:92)");
            }
            // The colour is read from MaterialTheme's current colour scheme through the composer,
            // so it follows the active theme.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(25)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground_0d7_KjU(), 0.0f, 0L, 0, composer, 6, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
