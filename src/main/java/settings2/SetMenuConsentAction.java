/*
 * A suspend lambda for a DataStore edit block that writes one captured string unchanged under
 * MENU_CONSENT_REQUIRED_KEY. invoke calls create to get a fresh copy with the same string and the
 * preferences in L$0, then runs invokeSuspend at once; the body never suspends, so Unit returns
 * directly.
 */
package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

/**
 * Stores a string under MENU_CONSENT_REQUIRED_KEY in the MutablePreferences given as the first
 * argument.
 */
public final class SetMenuConsentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public SetMenuConsentAction(String value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetMenuConsentAction setMenuConsentAction = new SetMenuConsentAction(this.$value, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setMenuConsentAction.L$0 = preferences;
        return setMenuConsentAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetMenuConsentAction setMenuConsentAction = (SetMenuConsentAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setMenuConsentAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit; otherwise the string is
        // stored exactly as given.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.MENU_CONSENT_REQUIRED_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
