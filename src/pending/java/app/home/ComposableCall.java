/*
 * A restart lambda for two composables. Kind 0 calls the popular section again with its categories
 * state, flag and two callbacks, and kind 1 calls a bottom bar tab item again. Each constructor
 * fixes kind and fills the shared fields, and invoke casts arg1 and arg2 back to the types its
 * branch needs.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import bottombar.BottomBarHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke sends any value other than 0 to the
     * tab item branch.
     */
    public final int kind;
    public final Object arg1;
    public final boolean enabled;
    public final Object arg2;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableCall(CategoriesState popularArg, boolean enabled, Function1 onClickArg, Function0 start, int changedFlags) {
        this.kind = 0;
        this.arg1 = popularArg;
        this.enabled = enabled;
        this.arg2 = onClickArg;
        this.onClick = start;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier goes into arg1 and the title into arg2, which are the slots the default branch
     * casts back.
     */
    public ComposableCall(boolean enabled, Modifier modifier, String title, Function0 action, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.arg1 = modifier;
        this.arg2 = title;
        this.onClick = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer contentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 into the saved flags sets the lowest bit before updateChangedFlags; for
                // example, changedFlags 6 becomes 7. The incoming changed value is unboxed but not
                // used.
                HomeScreenKt.PopularSection((CategoriesState) this.arg1, this.enabled, (Function1) this.arg2, this.onClick, contentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer titleComposer = (Composer) composer;
                ((Integer) changed).getClass();
                BottomBarHost.TabItem(this.enabled, (Modifier) this.arg1, (String) this.arg2, this.onClick, titleComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
