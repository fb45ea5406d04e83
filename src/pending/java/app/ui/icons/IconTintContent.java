package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import A4.e_2;
import m4.o_2;

/**
 * Restart lambda for likeIcon with a captured modifier and color.
 */
public final class IconTintContent implements e_2 {
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;

    public IconTintContent(Modifier modifier, long color, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // The captured flags are adjusted and forced so the restart runs the body.
        IconsKt.likeIcon(this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return o_2.a;
    }
}
