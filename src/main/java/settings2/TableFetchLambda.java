/*
 * A suspend lambda for a DataStore edit block that writes one captured TableType under
 * GRID_TYPE_KEY. invoke calls create to get a fresh copy with the same type and the preferences in
 * L$0, then runs invokeSuspend at once; the body never suspends, so Unit returns directly.
 */
package settings2;

import kotlin.ResultKt;
import com.boys.wallpaper.walls.and.paper.core.utils.TableType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;

/**
 * Saves a TableType under GRID_TYPE_KEY in the MutablePreferences given as the first argument.
 */
public final class TableFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TableType $type;

    public TableFetchLambda(TableType tableType, Continuation continuation) {
        super(2, continuation);
        this.$type = tableType;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        TableFetchLambda tableFetchLambda = new TableFetchLambda(this.$type, continuation);
        // invokeSuspend reads the preferences from L$0, so this must be set before that runs.
        tableFetchLambda.L$0 = preferences;
        return tableFetchLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        TableFetchLambda tableFetchLambda = (TableFetchLambda) create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tableFetchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a failure, and invoke passes Unit. What is stored is the
        // constant's declared name, so renaming a TableType constant leaves saved text that no
        // longer matches it.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.GRID_TYPE_KEY, this.$type.name());
        return Unit.INSTANCE;
    }
}
