/*
 * Two ComposableLambda singletons for the tab strip, one around CustomTabsContent.instance and one
 * around the id 2 SingletonLambda, whose trace key matches the one given here.
 */
package app.ui.component;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TabsLambdaHolder {

    public static final ComposableLambda tabTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1117915833, false, CustomTabsContent.instance);
    public static final ComposableLambda customTabsLambda = ComposableLambdaKt.composableLambdaInstance(-370179258, false, SingletonLambda.tabsLambda);
}
