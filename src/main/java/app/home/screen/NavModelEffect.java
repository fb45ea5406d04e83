/*
 * A coroutine body that receives a navigation event and passes the event's HomeNavModel to the
 * onNavigate callback. create puts the incoming event on a fresh instance, and invoke runs that
 * instance once with Unit. The event field is what carries the value from create to invokeSuspend.
 */
package app.home.screen;

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavModelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend. It stays null on an instance made by the
     * constructor alone.
     */
    public Object event;
    public final Function1 onNavigate;

    public NavModelEffect(Function1 onNavigate, Continuation $completion) {
        super(2, $completion);
        this.onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavModelEffect navModelEffect = new NavModelEffect(this.onNavigate, continuation);
        // The event is stored on the new copy, not on this, so each run reads its own event.
        navModelEffect.event = obj;
        return navModelEffect;
    }

    @Override
    public final Object invoke(Object navp, Object continuation) {
        // The cast to NavigateToWallpapers fails with ClassCastException before the
        // instanceof check in invokeSuspend is reached, so any other event type never gets that
        // far.
        return ((NavModelEffect) create((NavigateToWallpapers) navp, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NavigateToWallpapers navp = (NavigateToWallpapers) this.event;
        if (!(navp instanceof NavigateToWallpapers)) {
            throw new NoWhenBranchMatchedException();
        }
        HomeNavModel navModel = navp.getNavModel();
        // The callback receives the model rather than the event. Its return value is dropped, and
        // Unit is returned.
        this.onNavigate.invoke(navModel);
        return Unit.INSTANCE;
    }
}
