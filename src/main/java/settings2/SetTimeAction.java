/*
 * A suspend lambda for a DataStore edit block that writes one captured Integer as text under
 * TIME_KEY. invoke calls create to get a fresh copy with the same value and the preferences in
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
 * Stores an optional Integer under TIME_KEY in the MutablePreferences given as the first argument.
 */
public final class SetTimeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Integer $value;

    public SetTimeAction(Integer value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetTimeAction setTimeAction = new SetTimeAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setTimeAction.L$0 = preferences;
        return setTimeAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetTimeAction setTimeAction = (SetTimeAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTimeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Integer num = this.$value;
        // 5 is stored as "5". A null value becomes an empty string, so the key is still written
        // rather than removed.
        String text = num != null ? num.toString() : null;
        if (text == null) {
            text = "";
        }
        preferences.set(PreferenceKeys.TIME_KEY, text);
        return Unit.INSTANCE;
    }
}
