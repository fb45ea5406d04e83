/*
 * Re-invokes one of three composables with arguments captured at construction: an option dialog, a
 * pull-to-refresh category list or the settings content. Each constructor fixes kind to 0, 1 or 2
 * and stores its arguments in the shared first, second, third, onAction and enabled fields, whose
 * types differ by kind. invoke takes the Composer from its first argument and ignores the second.
 * It then forwards the stored values, with the changed flags passed through updateChangedFlags.
 */
package app.ui.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.ui.CategoriesPullToRefreshKt;
import dialogs.OptionDialogKt;

import kotlin.Unit;

import feature.settings.SettingsScreenKt;
import settings.SettingsState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListRecomposeAction implements Function2 {

    /**
     * These are the changed flags recorded for the call. invoke sets bit 0 before passing them on,
     * so stored flags 4 reach the callee as updateChangedFlags(5).
     */
    public final int changedFlags;
    public final Object first;
    public final int kind;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Function0 onAction;

    public ListRecomposeAction(boolean enabled, Function3 first, Function0 onAction, String second, Integer third, int changedFlags2) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags2;
    }
    public ListRecomposeAction(LazyListState first, List second, boolean enabled, Function1 third, Function0 onAction, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 2 the boolean argument lands in enabled and the int in changedFlags, so the last
     * argument is used as flags for the call.
     */
    public ListRecomposeAction(SettingsState state, Function1 onRemove, Function1 onToggle, Function0 onClearAll, boolean enabledCount, int count) {
        this.kind = 2;
        this.first = state;
        this.second = onRemove;
        this.third = onToggle;
        this.onAction = onClearAll;
        this.enabled = enabledCount;
        this.changedFlags = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each case casts the shared fields back to the types its own constructor stored; a
        // mismatch throws ClassCastException. Kind 2 and any other value take the settings branch.
        switch (this.kind) {

            case 0: {
                int i2 = 1;
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | i2);
                OptionDialogKt.OptionDialog(this.enabled, (Function3) first, this.onAction, (String) second, (Integer) third, composer, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean isEnabled = this.enabled;
                Function0 zeroArgAction = onAction;

                // The list state and the list go first and the enabled flag third, matching the
                // order of the kind 1 constructor.
                CategoriesPullToRefreshKt.CategoriesPullToRefresh(
                        (LazyListState) first,
                        (List) second,
                        isEnabled,
                        (Function1) third,
                        zeroArgAction,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                int i3 = 1;

                SettingsScreenKt.SettingsContent(
                        (SettingsState) first,
                        (Function1) second,
                        (Function1) third,
                        this.onAction,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | i3));
                return Unit.INSTANCE;

            }
        }
    }
}
