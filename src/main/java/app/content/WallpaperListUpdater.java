/*
 * Coroutine body that reads the current value of a Compose State, casts it to a List, and passes
 * it to the view model as an InitialData event through onEvent. create rebuilds it with the same
 * view model and state for each continuation, and invoke runs it once, always returning Unit.
 */
package app.content;

import androidx.compose.runtime.State;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class WallpaperListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpapersViewModel $viewModel;
    public final State $itemsState;

    public WallpaperListUpdater(WallpapersViewModel wallpapersViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = wallpapersViewModel;
        this.$itemsState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperListUpdater(this.$viewModel, this.$itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WallpaperListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda is built, so the event carries
        // the list current at that moment; a non-List value fails the cast.
        this.$viewModel.onEvent(new InitialData((List) this.$itemsState.getValue()));
        return Unit.INSTANCE;
    }
}
