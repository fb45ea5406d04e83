/*
 * A coroutine body that looks up one TabType in an enum entry list by a fixed index and passes it
 * to AppState.updateTabType. It never suspends and returns Unit.
 */
package app.ui.component;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.boys.wallpaper.walls.and.paper.core.utils.AppState;
import com.boys.wallpaper.walls.and.paper.core.utils.TabType;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;

public final class SetTabTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Entries list read with index; an out-of-range index throws when the body runs, not when the
     * object is built.
     */
    public final EnumEntries tabTypes;
    public final int index;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTabTypeAction(this.tabTypes, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance with the same entries and index for the given
        // continuation, then runs its body at once.
        SetTabTypeAction setTabTypeAction = (SetTabTypeAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setTabTypeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the tab type is changed.
        ResultKt.throwOnFailure(obj);
        AppState.INSTANCE.updateTabType((TabType) this.tabTypes.get(this.index));
        return Unit.INSTANCE;
    }

    public SetTabTypeAction(EnumEntries tabTypes, int index, Continuation continuation) {
        super(2, continuation);
        this.tabTypes = tabTypes;
        this.index = index;
    }
}
