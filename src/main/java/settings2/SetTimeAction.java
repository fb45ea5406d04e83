package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stores an optional Integer under TIME_KEY in the MutablePreferences given as the first argument.
 */
public final class SetTimeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Integer $value;

    public SetTimeAction(Integer num, Continuation continuation) {
        super(2, continuation);
        this.$value = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimeAction setTimeAction = new SetTimeAction(this.$value, continuation);
        setTimeAction.L$0 = obj;
        return setTimeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTimeAction setTimeAction = (SetTimeAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once and always returns Unit.
        setTimeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences sessionStatus = (MutablePreferences) this.L$0;
        Key key = PreferenceKeys.TIME_KEY;
        Integer num = this.$value;
        // A null value is saved as an empty string rather than the text "null"; 30 becomes "30".
        String string2 = num != null ? num.toString() : null;
        if (string2 == null) {
            string2 = "";
        }
        sessionStatus.set(key, string2);
        return Unit.INSTANCE;
    }
}
