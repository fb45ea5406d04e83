/*
 * Wraps four composable bodies in ComposableLambda singletons, each made once when the class
 * loads, so callers share the same instances. For the bodies whose code is here, each key matches
 * the key that body passes to traceEventStart.
 */
package app.ui.component;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {

    public static final ComposableLambda buttonPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1481811645, false, SingletonLambda.buttonPreview);
    public static final ComposableLambda circularProgressLambda = ComposableLambdaKt.composableLambdaInstance(1087650364, false, CircularProgressLambda.INSTANCE);
    public static final ComposableLambda tabsLambda = ComposableLambdaKt.composableLambdaInstance(1529042488, false, FilledButtonPreviewContent.INSTANCE);
    public static final ComposableLambda surfaceLambda = ComposableLambdaKt.composableLambdaInstance(-1535684771, false, SingletonLambda.surfaceLambda);
}
