package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import A4.e_2;
import m4.o_2;

/**
 * Restart lambda for four tint-only icons; the variant picks which one to recompose.
 */
public final class IconVariantContent implements e_2 {
    public final int $variant;
    public final long $tint;
    public final int $$changed;

    public IconVariantContent(long tint, int changed, int variant) {
        this.$variant = variant;
        this.$tint = tint;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // Any variant other than 0, 1 or 2 falls through to timerIcon, so an out-of-range value
        // still draws something.
        switch (this.$variant) {
            case 0:
                IconsKt.menuIcon(this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                IconsKt.tableFourIcon(this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                IconsKt.tableSixIcon(this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                IconsKt.timerIcon(this.$tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return o_2.a;
    }
}
