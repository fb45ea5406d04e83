package app.home.screen;

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel;

import kotlin.NoWhenBranchMatchedException;

public final class NavModelEffect extends t4.i_2 implements A4.e_2 {
    public Object event;
    public final A4.c_2 onNavigate;

    public NavModelEffect(A4.c_2 onNavigate, r4.d_2 $completion) {
        super(2, $completion);
        this.onNavigate = onNavigate;
    }

    @Override
    public final r4.d_2 create(Object obj, r4.d_2 continuation) {
        // Each run gets a fresh instance carrying the incoming event; the shared onNavigate
        // callback is reused.
        NavModelEffect navModelEffect = new NavModelEffect(this.onNavigate, continuation);
        navModelEffect.event = obj;
        return navModelEffect;
    }

    @Override
    public final Object invoke(Object navp, Object continuation) {
        // The cast to NavigateToWallpapersEvent fails with ClassCastException before the
        // instanceof check in invokeSuspend is reached, so any other event type never gets that
        // far.
        return ((NavModelEffect) create((NavigateToWallpapersEvent) navp, (r4.d_2) continuation)).invokeSuspend(m4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s4.a_2 coroutine_suspended = s4.a_2.COROUTINE_SUSPENDED;
        p3.b_2.y($result);
        NavigateToWallpapersEvent navp = (NavigateToWallpapersEvent) this.event;
        // Only a null event fails instanceof here after the earlier cast, so a null event ends in
        // NoWhenBranchMatchedException.
        if (!(navp instanceof NavigateToWallpapersEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        HomeNavModel navModel = navp.navModel;
        this.onNavigate.invoke(navModel);
        return m4.o_2.a;
    }
}
