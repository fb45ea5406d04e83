package app.home.screen;

import androidx.compose.runtime.MutableState;

import com.boys.wallpaper.walls.and.paper.core.utils.TableType;

import kotlinx.coroutines.CoroutineScope;

public final class TableTypeEffect extends t4.i_2 implements A4.e_2 {
    public final MutableState tableTypeState;
    public final TableType tableType;

    /**
     * Writes the captured tableType into tableTypeState when launched; a new table type needs a
     * new effect instance to be written.
     */
    public TableTypeEffect(MutableState mutableState, TableType tableType, r4.d_2 $completion) {
        super(2, $completion);
        this.tableTypeState = mutableState;
        this.tableType = tableType;
    }

    @Override
    public final r4.d_2 create(Object obj, r4.d_2 continuation) {
        // The scope argument is dropped; the new instance shares the same state holder and value.
        return new TableTypeEffect(this.tableTypeState, this.tableType, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TableTypeEffect) create((CoroutineScope) coroutineScope, (r4.d_2) continuation)).invokeSuspend(m4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s4.a_2 coroutine_suspended = s4.a_2.COROUTINE_SUSPENDED;
        p3.b_2.y($result);
        this.tableTypeState.setValue(this.tableType);
        return m4.o_2.a;
    }
}
