package app.ui.icons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.boys.wallpaper.walls.and.paper.R;

import A4.e_2;
import m4.o_2;

/**
 * Inner content of the custom floating button; it shows either a supplied icon or a tinted
 * drawable.
 */
public final class CustomFloatingBtnContent implements e_2 {
    public final e_2 $customIcon;
    public final int $iconRes;
    public final long $tint;

    public CustomFloatingBtnContent(long tint, e_2 customIcon, int iconRes) {
        this.$customIcon = customIcon;
        this.$iconRes = iconRes;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-826849875, changed, -1, "com.boys.wallpaper.walls.and.paper.ui.component.icons.CustomFloatingBtn.<anonymous> (Icons.kt:118)");
            }
            e_2 customIcon = this.$customIcon;
            // A supplied icon composable takes precedence over the drawable resource
            if (customIcon != null) {
                // Each branch gets its own replace group so that switching between the custom icon
                // and the drawable replaces the slots and does not reuse them.
                composer.startReplaceGroup(281190395);
                // The custom icon is invoked with changed flags 0, so it never skips on its own.
                customIcon.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(281232865);
                Painter painter = PainterResources_androidKt.painterResource(this.$iconRes, composer, 0);
                // The like description is used whatever drawable iconRes points to.
                String contentDescription = StringResources_androidKt.stringResource(R.string.like_desc, composer, 0);
                Modifier.Companion companion = Modifier.Companion_2;
                // The drawable is sized to 23dp, smaller than the 28dp used for the standalone
                // icons.
                Modifier modifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(23));
                long tint = this.$tint;
                IconKt.Icon_ww6aTOc_3(painter, contentDescription, modifier, tint, composer, 384, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // If the body is skipped, the composer jumps to the group end and no icon is emitted.
            composer.skipToGroupEnd();
        }
        return o_2.a;
    }
}
