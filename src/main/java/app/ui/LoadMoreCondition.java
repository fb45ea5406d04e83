/*
 * Boolean check whose meaning, and the type of its target, depend on kind. It tells whether a lazy
 * grid or a pager is close to its end, or whether a route string is among the known routes.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import navigation2.Routes;

public final class LoadMoreCondition implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean inverted;

    public LoadMoreCondition(int kind, boolean inverted, Object target) {
        this.kind = kind;
        this.target = target;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int totalItemsCount = ((LazyGridState) this.target).getLayoutInfo().getTotalItemsCount();
                LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) CollectionsKt.lastOrNull(((LazyGridState) this.target).getLayoutInfo().getVisibleItemsInfo());
                // Fires within the last four items: with 20 items and a last visible index of 16,
                // 16 >= 16 is true. No visible items counts as index 0. When inverted is set, the
                // result is always false.
                return (lazyGridItemInfo != null ? lazyGridItemInfo.getIndex() : 0) >= totalItemsCount - 4 && !inverted;
            case 1:
                // With 10 pages, page 8 gives 8 >= 8, which is true; inverted forces false.
                return ((PagerState) this.target).getCurrentPage() >= ((PagerState) this.target).getPageCount() - 2 && !inverted;
            default:
                // Here inverted forces true instead of false.
                return CollectionsKt.contains(Routes.routes, (String) this.target) || inverted;
        }
    }
}
