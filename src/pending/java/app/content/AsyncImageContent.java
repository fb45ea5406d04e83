package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.ComposableFunction2;
import functions.TernaryAction;
import functions.UnaryAction;
import functions.ZeroArgAction;
import lang.Unit;

/**
 * Recompose callback that calls WallpapersContent again with the same captured arguments when its
 * scope is invalidated.
 */
public final class AsyncImageContent implements ComposableFunction2 {
    public final ComposableFunction2 content;
    public final boolean enabled;
    public final int position;
    public final int changed;
    public final int changedHigh;
    public final ZeroArgAction onEmpty;
    public final ZeroArgAction onLoading;
    public final UnaryAction onPainted;
    public final UnaryAction onStateChanged;
    public final UnaryAction onStateUpdated;
    public final ZeroArgAction onSuccess;
    public final TernaryAction placeholderSpec;
    public final ScreenState state;

    public AsyncImageContent(ScreenState screenState, int position, boolean enabled, ZeroArgAction onLoading, ZeroArgAction onSuccess, UnaryAction onStateChanged, UnaryAction onStateUpdated, ZeroArgAction onEmpty, UnaryAction onPainted, ComposableFunction2 content, TernaryAction placeholderSpec, int changed, int changedHigh) {
        this.state = screenState;
        this.position = position;
        this.enabled = enabled;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onStateChanged = onStateChanged;
        this.onStateUpdated = onStateUpdated;
        this.onEmpty = onEmpty;
        this.onPainted = onPainted;
        this.content = content;
        this.placeholderSpec = placeholderSpec;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 forces the recomposition bit, so the content is redrawn instead of skipped.
        // The high flags need no such bit.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        WallpapersScreenKt.WallpapersContent(this.state, this.position, this.enabled, this.onLoading, this.onSuccess, this.onStateChanged, this.onStateUpdated, this.onEmpty, this.onPainted, this.content, this.placeholderSpec, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
