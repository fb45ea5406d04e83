package settings2;

import app.executor.ResultKt;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import data.SessionStatus;
import functions.Function2;
import intrinsics.CoroutineSingletons;

/**
 * Stores an int under CW_KEY in the SessionStatus given as the first argument.
 */
public final class SetCwAction extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int $value;

    public SetCwAction(int i, Continuation continuation) {
        super(2, continuation);
        this.$value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetCwAction setCwAction = new SetCwAction(this.$value, continuation);
        setCwAction.L$0 = obj;
        return setCwAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetCwAction setCwAction = (SetCwAction) create((SessionStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once and always returns Unit.
        setCwAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first; the int is saved as decimal text, e.g. 12 becomes
        // "12".
        ResultKt.throwOnFailure(obj);
        ((SessionStatus) this.L$0).set(PreferenceKeys.CW_KEY, String.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
