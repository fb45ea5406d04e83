/*
 * Coroutine body that copies the wallpaper at the pager's current page into a mutable state. It
 * reads the list from the screen state, looks up the entry at the current page with
 * CollectionsKt.getOrNull, and writes either that entry or a fresh empty WallpapersResponse to the
 * state holder. create rebuilds the lambda with the same three captures for each new continuation,
 * and invoke runs it once with Unit. Nothing suspends, so the result is always Unit.
 */
package app.content;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CurrentWallpaperSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenState $state;
    public final PagerState $pagerState;
    public final MutableState $currentWallpaper;

    public CurrentWallpaperSync(ScreenState screenState, PagerState pagerState, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$state = screenState;
        this.$pagerState = pagerState;
        this.$currentWallpaper = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CurrentWallpaperSync(this.$state, this.$pagerState, this.$currentWallpaper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentWallpaperSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The cast assumes the state is ShowData; any other ScreenState throws
        // ClassCastException.
        List list = ((ShowData) this.$state).getList();
        // getOrNull returns null for an index outside the list; current page 5 with a 3-item list,
        // for example, falls through to the placeholder below.
        WallpapersResponse wallpapersResponse = (WallpapersResponse) CollectionsKt.getOrNull(list, this.$pagerState.getCurrentPage());
        if (wallpapersResponse == null) {
            // An empty placeholder is used instead of null, so readers of the state never see
            // null.
            wallpapersResponse = new WallpapersResponse();
        }
        this.$currentWallpaper.setValue(wallpapersResponse);
        return Unit.INSTANCE;
    }
}
