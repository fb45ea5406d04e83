/*
 * A coroutine body that copies the current value of a Compose State into a MutableState as a
 * TabType, without suspending. invoke builds a fresh instance holding both states for the given
 * continuation and runs it once with Unit.
 */
package app.home.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.boys.wallpaper.walls.and.paper.core.utils.TabType;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabTypeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState tabTypeState;
    public final State tabState;

    public TabTypeEffect(MutableState mutableState, State state, Continuation $completion) {
        super(2, $completion);
        this.tabTypeState = mutableState;
        this.tabState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabTypeEffect(this.tabTypeState, this.tabState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TabTypeEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is copied.
        ResultKt.throwOnFailure($result);
        // tabState is read when the body runs, not when the effect is built. A value that is not a
        // TabType fails the cast before the write.
        this.tabTypeState.setValue((TabType) this.tabState.getValue());
        return Unit.INSTANCE;
    }
}
