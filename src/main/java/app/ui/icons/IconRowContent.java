/*
 * Reruns loading with the modifier, change flags and default mask stored at construction, as a
 * two-argument callback that takes a Composer and returns Unit.
 */
package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconRowContent implements Function2<Object, Object, Object> {
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * The default mask reaches loading unchanged, unlike the change flags.
     */
    public final int $$default;

    public IconRowContent(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // ORing in 1 sets the lowest change bit, and updateChangedFlags then adjusts the result
        // before loading receives it.
        IconsKt.loading(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
