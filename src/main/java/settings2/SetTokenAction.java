/*
 * A suspend lambda for a DataStore edit block that writes one captured string unchanged under
 * TOKEN_KEY. invoke calls create to get a fresh copy with the same string and the preferences in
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
 * Stores a string under TOKEN_KEY in the MutablePreferences given as the first argument.
 */
public final class SetTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public SetTokenAction(String value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetTokenAction setTokenAction = new SetTokenAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setTokenAction.L$0 = preferences;
        return setTokenAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetTokenAction setTokenAction = (SetTokenAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTokenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit; otherwise the string is
        // stored exactly as given.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.TOKEN_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
