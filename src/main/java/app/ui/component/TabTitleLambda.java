/*
 * Composable content for one tab's title that draws the tab type's title in bold, sized by whether
 * the pager's current page equals this tab's page. Compose calls invoke with a composer and a
 * changed bitmask. When the parameters report no change and the composer is skipping, the body is
 * skipped and the previous output stays.
 */
package app.ui.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.boys.wallpaper.walls.and.paper.core.utils.TabType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTitleLambda implements Function2<Object, Object, Object> {

    public final PagerState pagerState;
    public final TabType tabType;
    /**
     * Pager index this tab stands for. It is compared with pagerState.getCurrentPage on each run,
     * so the size follows page changes, for example 12 when page 2 is current and this tab is page
     * 2.
     */
    public final int page;

    @Override
    public final Object invoke(Object object, Object changedObj) {
        Composer composer = (Composer) object;
        int intValue = ((Number) changedObj).intValue();
        // Low two bits equal to 2 mean no parameter changed; only then, and only while skipping,
        // is drawing skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls run only while a trace is active, and they always pair
            // up around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1326111655, intValue, -1, "com.boys.wallpaper.walls.and.paper.ui.component.CustomTabsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomTabs.kt:110)");
            }
            // The selected tab's title is drawn slightly larger.
            CompiledCallsKt.text(this.tabType.getTitle(), 0xFFFFFFFFL, this.pagerState.getCurrentPage() == this.page ? 12 : 11, FontWeight.Companion.getBold(), 1, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public TabTitleLambda(TabType tabType, PagerState pagerState, int page) {
        this.tabType = tabType;
        this.pagerState = pagerState;
        this.page = page;
    }
}
