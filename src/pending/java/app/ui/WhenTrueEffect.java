package app.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import functions.ComposableFunction2;
import functions.ZeroArgAction;

import base.Unit;

import app.executor.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

/**
 * Coroutine body that runs action once, and only if visibleState reads true when the body starts.
 * Later changes to the state do not run it again.
 */
public final class WhenTrueEffect extends SuspendLambda implements ComposableFunction2 {
    public final ZeroArgAction action;
    public final State visibleState;

    public WhenTrueEffect(ZeroArgAction action, State visibleState, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WhenTrueEffect(action, visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance with the same action and state.
        WhenTrueEffect effect = (WhenTrueEffect)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // The return value can be ignored because invokeSuspend has no suspension point and always
        // finishes before returning.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the state is read.
        ResultKt.throwOnFailure(result);
        if ((Boolean)(visibleState.getValue())) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
