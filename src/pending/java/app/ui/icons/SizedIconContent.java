package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import A4.e_2;
import m4.o_2;

/**
 * Restart lambda shared by emptyLikeIcon and searchIcon, which take the same arguments.
 */
public final class SizedIconContent implements e_2 {
    public final int $variant;
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public SizedIconContent(Modifier modifier, long color, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 restarts emptyLikeIcon; every other value restarts searchIcon.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // The defaults mask is passed through unchanged so omitted parameters keep their
                // default values on restart.
                IconsKt.emptyLikeIcon(this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                IconsKt.searchIcon(this.$modifier, this.$color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
        }
        return o_2.a;
    }
}
