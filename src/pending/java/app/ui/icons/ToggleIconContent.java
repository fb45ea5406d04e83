package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import A4.a_2;
import A4.e_2;
import m4.o_2;

/**
 * Restart lambda that re-invokes favoriteFloatingButton with the captured arguments when its scope
 * recomposes.
 */
public final class ToggleIconContent implements e_2 {
    public final Modifier $modifier;
    public final long $container;
    public final boolean $enabled;
    public final long $tint;
    public final a_2 $content;
    public final int $$changed;
    public final int $$default;

    public ToggleIconContent(Modifier modifier, long container, boolean enabled, long tint, a_2 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$container = container;
        this.$enabled = enabled;
        this.$tint = tint;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // OR-ing 1 forces the call to run instead of skipping; updateChangedFlags adjusts the
        // captured bits for a restart.
        IconsKt.favoriteFloatingButton(this.$modifier, this.$container, this.$enabled, this.$tint, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return o_2.a;
    }
}
