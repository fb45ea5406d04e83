/*
 * One class serving three composable bodies, picked by id. Ids 0 and 2 run only the skip check and
 * the trace calls and draw nothing, while id 1 draws a Material3 Surface whose content is
 * LambdaHolder.tabsLambda. Any id other than 0 or 1 takes the last branch. LambdaHolder wraps the
 * id 0 and id 1 instances, and TabsLambdaHolder wraps the id 2 instance.
 */
package app.ui.component;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonLambda implements Function2 {
    public static final SingletonLambda buttonPreview = new SingletonLambda(0);
    public static final SingletonLambda surfaceLambda = new SingletonLambda(1);
    public static final SingletonLambda tabsLambda = new SingletonLambda(2);
    /**
     * Fixed at construction and read on each invoke to pick the branch.
     */
    public final int id;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 with a skipping composer mean the previous output is
                // reused.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1481811645, intValue, -1, "com.boys.wallpaper.walls.and.paper.ui.component.ComposableSingletons$ButtonKt.lambda-1.<anonymous> (Button.kt:31)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The skip check here works as in case 0; only the non-skipped path differs.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1535684771, intValue2, -1, "com.boys.wallpaper.walls.and.paper.ui.component.ComposableSingletons$ButtonKt.lambda-4.<anonymous> (Button.kt:81)");
                    }
                    // The Surface's content is the shared LambdaHolder.tabsLambda, which wraps
                    // FilledButtonPreviewContent.INSTANCE, so what id 1 shows comes from that
                    // body.
                    SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null, LambdaHolder.tabsLambda, composer2, 12582912, 127);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached for id 2 and for any id above 1. Like case 0, it emits nothing between its
            // trace calls.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-370179258, intValue3, -1, "com.boys.wallpaper.walls.and.paper.ui.component.ComposableSingletons$CustomTabsKt.lambda-2.<anonymous> (CustomTabs.kt:86)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public SingletonLambda(int i) {
        this.id = i;
    }
}
