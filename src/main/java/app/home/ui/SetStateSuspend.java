/*
 * Coroutine body that writes one captured boolean into a Compose MutableState. create copies the
 * state and the value into a fresh instance. invoke runs that instance's invokeSuspend once and
 * returns Unit, and nothing suspends.
 */
package app.home.ui;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStateSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MutableState state;
    public final boolean value;

    public SetStateSuspend(MutableState mutableState, boolean value, Continuation continuation)
    {
        super(2, continuation);
        this.state = mutableState;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation)
    {
        return new SetStateSuspend(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        // The scope is only cast and never used, so an argument that is not a CoroutineScope
        // throws ClassCastException.
        SetStateSuspend task = (SetStateSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Each run writes the same captured value, so launching it twice leaves the state as one
        // launch would; for example, true stays true.
        this.state.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
