/*
 * Coroutine body that runs an action once, if a boolean state is true when it starts. invoke
 * builds a fresh copy bound to the given continuation and runs its body at once; the body never
 * suspends.
 */
package app.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WhenTrueEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final State visibleState;

    public WhenTrueEffect(Function0 action, State visibleState, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance with the same action and state but its own continuation.
        return new WhenTrueEffect(action, visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        WhenTrueEffect effect = (WhenTrueEffect)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(result);
        // Reads the state once. A false value skips the action, and a null value would fail on
        // unboxing.
        if ((Boolean)(visibleState.getValue())) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
