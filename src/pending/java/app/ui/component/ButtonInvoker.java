/*
 * Stores every argument of one filledButton call, so the same call can be made again with a new
 * composer. Each invoke replays the stored values unchanged, except the changed flags: bit 0 is
 * ORed in and the result goes through RecomposeScopeImplKt.updateChangedFlags. The Integer passed
 * to invoke does not affect the call.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {

    public final Function0 onClick;
    public final Function2 icon;
    public final String contentDescription;
    /**
     * Changed bitmask from the first call; it is kept as given, and the OR with 1 happens on each
     * invoke.
     */
    public final int changedFlags;
    /**
     * Default-argument bitmask, passed through unchanged on each replay.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final String text;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object object, Object changedObj) {
        Composer composer = (Composer) object;
        ((Integer) changedObj).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        FilledButtonKt.filledButton(this.modifier, this.text, this.enabled, this.checked, this.selected, this.icon, this.contentDescription, this.onClick, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }

    /**
     * Arguments follow filledButton's own order, with the two flag ints last.
     */
    public ButtonInvoker(Modifier modifier, String text, boolean enabled, boolean checked, boolean selected, Function2 icon, String contentDescription, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
