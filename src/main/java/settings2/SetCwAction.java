/*
 * A suspend lambda for a DataStore edit block that writes one captured int under CW_KEY. invoke
 * calls create to get a fresh copy with the same value and the preferences in L$0, then runs
 * invokeSuspend at once; the body never suspends, so Unit returns directly.
 */
package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

/**
 * Stores an int under CW_KEY in the MutablePreferences given as the first argument.
 */
public final class SetCwAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $value;

    public SetCwAction(int value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetCwAction setCwAction = new SetCwAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setCwAction.L$0 = preferences;
        return setCwAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetCwAction setCwAction = (SetCwAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setCwAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit. The int goes through
        // String.valueOf, so 42 is stored as "42".
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.CW_KEY, String.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
