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

/**
 * Replays CategoriesDetailContent with the captured arguments and the Composer it is given. The
 * constructor takes the arguments in the same order as the call.
 */
public final class CategoriesDetailComposable implements Function2
{
    public final Categories categories;
    public final boolean isGrid;
    public final boolean isLoading;
    public final Function1 onBack;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onSearch;
    public final Function4 pagingItems;
    public final SharedViewModel state;
    public final CategoriesDetailState uiState;
    public final int changed;

    public CategoriesDetailComposable(CategoriesDetailState uiState, SharedViewModel state, Function1 onBack, boolean isGrid, Categories categories, Function0 onRetry, boolean isLoading, Function0 onRefresh, Function0 onSearch, Function4 pagingItems, int changed)
    {
        this.uiState = uiState;
        this.state = state;
        this.onBack = onBack;
        this.isGrid = isGrid;
        this.categories = categories;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.pagingItems = pagingItems;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the flags captured at construction with bit 0 set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoriesDetailScreenKt.CategoriesDetailContent(this.uiState, this.state, this.onBack, this.isGrid, this.categories, this.onRetry, this.isLoading, this.onRefresh, this.onSearch, this.pagingItems, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
