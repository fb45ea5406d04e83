/*
 * Captures every argument of one CategoriesDetailContent call so that Compose can run the same
 * call again as a restart lambda. The constructor stores the values once. Each invoke receives a
 * Composer and discards its own changed argument. It then repeats the call with the stored values
 * and with flags derived from the captured changed mask.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import shared.SharedViewModel;

public final class CategoriesDetailComposable implements Function2
{
    public final Categories categories;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final Function1 onItemsChange;
    public final Function0 onLoadMore;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function4 onItemClick;
    public final SharedViewModel sharedViewModel;
    public final CategoriesDetailState uiState;
    /**
     * Changed-flags mask from the original call; invoke derives the restarted call's flags from
     * this value, not from changedArg.
     */
    public final int changed;

    public CategoriesDetailComposable(CategoriesDetailState uiState, SharedViewModel sharedViewModel, Function1 onItemsChange, boolean isRefreshing, Categories categories, Function0 onBack, boolean isLoadingMore, Function0 onLoadMore, Function0 onRefresh, Function4 onItemClick, int changed)
    {
        this.uiState = uiState;
        this.sharedViewModel = sharedViewModel;
        this.onItemsChange = onItemsChange;
        this.isRefreshing = isRefreshing;
        this.categories = categories;
        this.onBack = onBack;
        this.isLoadingMore = isLoadingMore;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored mask before updateChangedFlags rewrites it; for example, a
        // stored 6 becomes 7 before the conversion.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are passed in the constructor's parameter order, so a change to either one
        // needs the same change in the other.
        CategoriesDetailScreenKt.CategoriesDetailContent(this.uiState, this.sharedViewModel, this.onItemsChange, this.isRefreshing, this.categories, this.onBack, this.isLoadingMore, this.onLoadMore, this.onRefresh, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
