package app.ui.icons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.boys.wallpaper.walls.and.paper.R;

import A4.e_2;
import m4.o_2;

/**
 * Composable body for a fixed back-arrow icon; it captures nothing, so the single INSTANCE can be
 * shared.
 */
public final class BackIconContent implements e_2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key must match the key used to register this body in
                // IconComposableSingletons, or traces and the registered lambda stop lining up.
                ComposerKt.traceEventStart(1869549525, changed, -1, "com.boys.wallpaper.walls.and.paper.ui.component.icons.ComposableSingletons$IconsKt.lambda-1.<anonymous> (Icons.kt:248)");
            }
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            String contentDescription = StringResources_androidKt.stringResource(R.string.back, composer, 0);
            long white = Color.Companion.getWhite_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion_2;
            // 3456 is the changed-flags mask Icon receives for the arguments built here; change it
            // together with the argument list.
            IconKt.Icon_ww6aTOc(arrowBack, contentDescription, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(28)), white, composer, 3456, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing was emitted, so the group must be skipped to keep the slot table aligned.
            composer.skipToGroupEnd();
        }
        return o_2.a;
    }
}
