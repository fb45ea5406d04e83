/*
 * A suspend lambda for a DataStore edit block that writes one captured Integer as text under
 * TIMER_KEY. invoke calls create to get a fresh copy with the same value and the preferences in
 * L$0, then runs invokeSuspend at once; the body never suspends, so Unit returns directly.
 */
package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

/**
 * Stores an Integer under TIMER_KEY in the MutablePreferences given as the first argument.
 */
public final class SetTimerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Integer $value;

    public SetTimerAction(Integer value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetTimerAction setTimerAction = new SetTimerAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setTimerAction.L$0 = preferences;
        return setTimerAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetTimerAction setTimerAction = (SetTimerAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTimerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit. String.valueOf turns 30
        // into "30" and a null value into the text "null".
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.TIMER_KEY, String.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
