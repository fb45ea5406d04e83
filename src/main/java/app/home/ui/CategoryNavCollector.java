/*
 * Handles one NavigateToWallpapers event per invoke by passing the event's HomeNavModel to
 * onNavigate. create copies the callback into a new instance and stores the event there. invoke
 * then runs invokeSuspend once on that instance, and the body never suspends.
 */
package app.home.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryNavCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 onNavigate;
    /**
     * Null on the instance built by the constructor; only create sets it.
     */
    public Object event;

    public CategoryNavCollector(Function1 onNavigate, Continuation continuation)
    {
        super(2, continuation);
        this.onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        CategoryNavCollector collector = new CategoryNavCollector(this.onNavigate, continuation);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation)
    {
        // A value of any other type fails this cast with ClassCastException before create runs.
        CategoryNavCollector collector = (CategoryNavCollector) create((NavigateToWallpapers) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigateToWallpapers navigateToWallpapers = (NavigateToWallpapers) this.event;
        // After the cast, only a null event can fail this test, and that case throws
        // NoWhenBranchMatchedException.
        if (navigateToWallpapers instanceof NavigateToWallpapers)
            this.onNavigate.invoke(navigateToWallpapers.getHomeNavModel());
        else
            throw new NoWhenBranchMatchedException();
        return Unit.INSTANCE;
    }
}
