package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import A4.a_2;
import A4.e_2;
import m4.o_2;

/**
 * Restart lambda shared by crossIcon and shareIcon, both taking a modifier, color and action.
 */
public final class LabeledIconContent implements e_2 {
    public final int $variant;
    public final Modifier $modifier;
    public final long $color;
    public final a_2 $action;
    public final int $$changed;

    public LabeledIconContent(Modifier modifier, long color, a_2 action, int changed, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$color = color;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 selects crossIcon; any other value selects shareIcon.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                IconsKt.crossIcon(this.$modifier, this.$color, this.$action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                IconsKt.shareIcon(this.$modifier, this.$color, this.$action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return o_2.a;
    }
}
