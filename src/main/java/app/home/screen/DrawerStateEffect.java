/*
 * A coroutine body that copies whether a Material3 drawer is open into a Compose MutableState,
 * without suspending. invoke builds a fresh instance that carries the same state and drawer for
 * the given continuation, then runs it once with Unit.
 */
package app.home.screen;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DrawerStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isOpenState;
    public final DrawerState drawerState;

    public DrawerStateEffect(MutableState mutableState, DrawerState drawerState, Continuation $completion) {
        super(2, $completion);
        this.isOpenState = mutableState;
        this.drawerState = drawerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; from one copy to the next, only the continuation
        // changes.
        return new DrawerStateEffect(this.isOpenState, this.drawerState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DrawerStateEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // isOpen is read when the body runs, so the state holds the drawer's openness as of that
        // run only.
        this.isOpenState.setValue(this.drawerState.isOpen());
        return Unit.INSTANCE;
    }
}
