package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import A4.a_2;
import A4.e_2;
import m4.o_2;

/**
 * Restart lambda for customFloatingButton; the constructor's tint and iconRes arguments are stored
 * in the $inlined fields.
 */
public final class IconSlotContent implements e_2 {
    public final Modifier $modifier;
    public final long $container;
    public final e_2 $content;
    public final long $content$inlined;
    public final int $icon$inlined;
    public final a_2 $icon;
    public final int $$changed;

    public IconSlotContent(Modifier modifier, long container, e_2 content, long tint, int iconRes, a_2 icon, int changed) {
        this.$modifier = modifier;
        this.$container = container;
        this.$content = content;
        this.$content$inlined = tint;
        this.$icon$inlined = iconRes;
        this.$icon = icon;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // The argument order must match customFloatingButton: modifier, container, content, tint,
        // icon resource, action.
        IconsKt.customFloatingButton(this.$modifier, this.$container, this.$content, this.$content$inlined, this.$icon$inlined, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return o_2.a;
    }
}
