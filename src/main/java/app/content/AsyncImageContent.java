package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Recompose callback that calls WallpapersContent again with the same captured arguments when its
 * scope is invalidated.
 */
public final class AsyncImageContent implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int position;
    public final int changed;
    public final int changedHigh;
    public final Function0 onEmpty;
    public final Function0 onLoading;
    public final Function1 onPainted;
    public final Function1 onStateChanged;
    public final Function1 onStateUpdated;
    public final Function0 onSuccess;
    public final Function3 placeholderSpec;
    public final ScreenState state;

    public AsyncImageContent(ScreenState screenState, int position, boolean enabled, Function0 onLoading, Function0 onSuccess, Function1 onStateChanged, Function1 onStateUpdated, Function0 onEmpty, Function1 onPainted, Function2 content, Function3 placeholderSpec, int changed, int changedHigh) {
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
