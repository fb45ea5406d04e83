package app.ui.icons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.boys.wallpaper.walls.and.paper.R;

import A4.e_2;
import m4.o_2;

/**
 * Composable body for the download drawable icon, drawn white at 28dp.
 */
public final class PainterIconContent implements e_2 {
    public static final PainterIconContent INSTANCE = new PainterIconContent();

    public PainterIconContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay equal to the one passed to composableLambdaInstance for
                // painterIcon.
                ComposerKt.traceEventStart(-570182010, changed, -1, "com.boys.wallpaper.walls.and.paper.ui.component.icons.ComposableSingletons$IconsKt.lambda-2.<anonymous> (Icons.kt:263)");
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_download, composer, 0);
            // The content description reuses the back string resource, not a download label.
            String contentDescription = StringResources_androidKt.stringResource(R.string.back, composer, 0);
            long white = Color.Companion.getWhite_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion_2;
            IconKt.Icon_ww6aTOc_3(painter, contentDescription, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(28)), white, composer, 3456, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the composer's group structure consistent when the body does not run.
            composer.skipToGroupEnd();
        }
        return o_2.a;
    }
}
