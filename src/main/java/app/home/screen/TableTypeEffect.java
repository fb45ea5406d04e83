/*
 * A coroutine body that writes a TableType, fixed at construction, into a Compose MutableState
 * without suspending. create copies both fields along with the new continuation, and invoke runs
 * that copy once with Unit.
 */
package app.home.screen;

import androidx.compose.runtime.MutableState;

import com.boys.wallpaper.walls.and.paper.core.utils.TableType;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TableTypeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState tableTypeState;
    /**
     * Captured when the effect is built, so every run writes this same value whatever the source
     * holds by then.
     */
    public final TableType tableType;

    public TableTypeEffect(MutableState mutableState, TableType tableType, Continuation $completion) {
        super(2, $completion);
        this.tableTypeState = mutableState;
        this.tableType = tableType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TableTypeEffect(this.tableTypeState, this.tableType, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TableTypeEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is touched.
        ResultKt.throwOnFailure($result);
        this.tableTypeState.setValue(this.tableType);
        return Unit.INSTANCE;
    }
}
