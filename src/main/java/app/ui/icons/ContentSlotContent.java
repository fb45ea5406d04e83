/*
 * Reruns eyeIcon with the content lambda and change flags stored at construction, as a
 * two-argument callback that takes a Composer and returns Unit.
 */
package app.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentSlotContent implements Function2<Object, Object, Object> {
    public final Function0 $content;
    public final int $$changed;

    public ContentSlotContent(int changed, Function0 content) {
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored flags get their lowest bit set, and updateChangedFlags adjusts them before
        // eyeIcon receives them.
        IconsKt.eyeIcon(this.$content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
