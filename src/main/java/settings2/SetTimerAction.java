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
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimerAction setTimerAction = new SetTimerAction(this.$value, continuation);
        setTimerAction.L$0 = obj;
        return setTimerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTimerAction setTimerAction = (SetTimerAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once and always returns Unit.
        setTimerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown first; String.valueOf turns null into the text "null",
        // unlike SetTimeAction.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.TIMER_KEY, String.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
