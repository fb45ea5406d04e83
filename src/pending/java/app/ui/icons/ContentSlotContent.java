package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import A4.a_2;
import A4.e_2;
import m4.o_2;

/**
 * Restart lambda for eyeIcon, which takes only a content callback.
 */
public final class ContentSlotContent implements e_2 {
    public final a_2 $content;
    public final int $$changed;

    public ContentSlotContent(int changed, a_2 content) {
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Forcing bit 1 makes the restart recompose instead of reusing the old result.
        IconsKt.eyeIcon(this.$content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return o_2.a;
    }
}
