/*
 * Adapts a captured object to a no-argument Kotlin function whose result depends on kind: either
 * Unit after running a Function0, or a boxed list size taken from a ShowData.
 */
package app.home.ui;

import app.content.ShowData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0
{
    /**
     * Holds a Function0 for kinds 0 and 1 and a ShowData for any other kind; any other pairing
     * throws ClassCastException inside invoke.
     */
    public final Object onNavigateToWall;
    public final int kind;

    public ActionRunner(Object onNavigateToWall, int kind)
    {
        this.kind = kind;
        this.onNavigateToWall = onNavigateToWall;
    }

    @Override
    public final Object invoke()
    {
        // kinds 0 and 1 run the wrapped callback, any other kind returns the page count
        switch (this.kind) {
            case 0: {
                ((Function0) this.onNavigateToWall).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0) this.onNavigateToWall).invoke();
                return Unit.INSTANCE;
            }
            default:
                return Integer.valueOf(((ShowData) this.onNavigateToWall).getList().size());
        }
    }
}
