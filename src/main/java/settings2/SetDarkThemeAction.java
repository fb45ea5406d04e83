/*
 * A suspend lambda for a DataStore edit block that writes one captured boolean under
 * DARK_THEME_KEY. invoke calls create to get a fresh copy with the same flag and the preferences
 * in L$0, then runs invokeSuspend at once; the body never suspends, so Unit returns directly.
 */
package settings2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

/**
 * Stores the dark-theme flag in the MutablePreferences given as the first argument.
 */
public final class SetDarkThemeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public Object L$0;

    public SetDarkThemeAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetDarkThemeAction setDarkThemeAction = new SetDarkThemeAction(this.$enabled, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        setDarkThemeAction.L$0 = preferences;
        return setDarkThemeAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetDarkThemeAction setDarkThemeAction = (SetDarkThemeAction) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setDarkThemeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit. The flag goes through
        // String.valueOf, so true is stored as the text "true" and must be parsed back when read.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.DARK_THEME_KEY, String.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
