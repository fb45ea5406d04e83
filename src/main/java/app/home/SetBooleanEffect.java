/*
 * A coroutine body that writes a fixed boolean into a Compose MutableState and finishes without
 * suspending. invoke uses create to build a fresh copy bound to the given continuation, then runs
 * that copy's invokeSuspend with Unit as the incoming result.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState valueState;
    public final boolean value;

    public SetBooleanEffect(MutableState mutableState, boolean value, Continuation $completion) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, $completion);
        this.valueState = mutableState;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBooleanEffect(this.valueState, this.value, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetBooleanEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here, before any state is
        // written.
        ResultKt.throwOnFailure($result);
        this.valueState.setValue(this.value);
        return Unit.INSTANCE;
    }
}
