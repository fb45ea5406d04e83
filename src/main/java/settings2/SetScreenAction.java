/*
 * A suspend lambda for a DataStore edit block that writes one captured string unchanged under
 * SCREEN_KEY. invoke calls create to get a fresh copy with the same string and the preferences in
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
 * Stores a string under SCREEN_KEY in the MutablePreferences given as the first argument.
 */
public final class SetScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public SetScreenAction(String value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetScreenAction setScreenAction = new SetScreenAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setScreenAction.L$0 = preferences;
        return setScreenAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetScreenAction setScreenAction = (SetScreenAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setScreenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit; otherwise the string is
        // stored exactly as given.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.SCREEN_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
