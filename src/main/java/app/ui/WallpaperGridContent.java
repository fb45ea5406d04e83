/*
 * Compose restart lambda. It captures every argument of one WallpaperGrid call and repeats that
 * call when the runtime invokes it with a composer, so the grid can recompose on its own.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.boys.wallpaper.walls.and.paper.core.utils.TableType;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WallpaperGridContent implements Function2 {

    public final LazyGridState gridState;
    public final List items;
    public final TableType tableType;
    public final boolean showLoading;
    public final boolean endReached;
    public final Function2 onItemClick;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final int changedFlags;

    public WallpaperGridContent(LazyGridState lazyGridState, List list, TableType tableType, boolean showLoading, boolean endReached, Function2 onItemClick, Function0 onLoadMore, Function0 onRetry, int changedFlags) {
        this.gridState = lazyGridState;
        this.items = list;
        this.tableType = tableType;
        this.showLoading = showLoading;
        this.endReached = endReached;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit marks this call as forced, before updateChangedFlags adjusts the
        // captured flags for the repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WallpaperGridKt.WallpaperGrid(this.gridState, this.items, this.tableType, this.showLoading, this.endReached, this.onItemClick, this.onLoadMore, this.onRetry, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
