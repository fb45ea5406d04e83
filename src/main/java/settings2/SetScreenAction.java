package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stores a string under SCREEN_KEY in the MutablePreferences given as the first argument.
 */
public final class SetScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public SetScreenAction(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetScreenAction setScreenAction = new SetScreenAction(this.$value, continuation);
        setScreenAction.L$0 = obj;
        return setScreenAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetScreenAction setScreenAction = (SetScreenAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once and always returns Unit.
        setScreenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first; the string is passed to set unchanged.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.SCREEN_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
