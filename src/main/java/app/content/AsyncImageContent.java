/*
 * Holds every argument of one WallpapersContent call and, when invoked with a Composer and an
 * integer, replays that call with the same state, page index, enabled flag and callbacks. Both
 * stored change words pass through RecomposeScopeImplKt.updateChangedFlags before the call, the
 * low one with its lowest bit set first. The integer argument is unboxed and otherwise ignored,
 * and the result is always Unit.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AsyncImageContent implements Function2 {
    public final Function2 onImageClicked;
    public final boolean enabled;
    public final int pageIndex;
    /**
     * Low and high change-flag words captured from the original call; they are only read inside
     * invoke.
     */
    public final int changed;
    public final int changedHigh;
    public final Function0 onLoadMore;
    public final Function0 navigate;
    public final Function1 onImageDownload;
    public final Function1 onShareClick;
    public final Function1 onFav;
    public final Function0 onGoBack;
    public final Function3 setWallpaperClicked;
    public final ScreenState state;

    /**
     * Each argument lands in the field of the same name; invoke forwards them to WallpapersContent
     * in this constructor order, not in field order.
     */
    public AsyncImageContent(ScreenState screenState, int pageIndex, boolean enabled, Function0 navigate, Function0 onGoBack, Function1 onShareClick, Function1 onFav, Function0 onLoadMore, Function1 onImageDownload, Function2 onImageClicked, Function3 setWallpaperClicked, int changed, int changedHigh) {
        this.state = screenState;
        this.pageIndex = pageIndex;
        this.enabled = enabled;
        this.navigate = navigate;
        this.onGoBack = onGoBack;
        this.onShareClick = onShareClick;
        this.onFav = onFav;
        this.onLoadMore = onLoadMore;
        this.onImageDownload = onImageDownload;
        this.onImageClicked = onImageClicked;
        this.setWallpaperClicked = setWallpaperClicked;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the low word gets bit 0 set before updating; the high word is updated as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        WallpapersScreenKt.WallpapersContent(this.state, this.pageIndex, this.enabled, this.navigate, this.onGoBack, this.onShareClick, this.onFav, this.onLoadMore, this.onImageDownload, this.onImageClicked, this.setWallpaperClicked, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
