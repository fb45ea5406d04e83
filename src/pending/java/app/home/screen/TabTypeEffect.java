package app.home.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.boys.wallpaper.walls.and.paper.core.utils.TabType;

import kotlinx.coroutines.CoroutineScope;

public final class TabTypeEffect extends t4.i_2 implements A4.e_2 {
    public final MutableState tabTypeState;
    public final State tabState;

    /**
     * Copies the current tab value into tabTypeState each run, reading tabState at run time rather
     * than at construction.
     */
    public TabTypeEffect(MutableState mutableState, State state, r4.d_2 $completion) {
        super(2, $completion);
        this.tabTypeState = mutableState;
        this.tabState = state;
    }

    @Override
    public final r4.d_2 create(Object obj, r4.d_2 continuation) {
        return new TabTypeEffect(this.tabTypeState, this.tabState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TabTypeEffect) create((CoroutineScope) coroutineScope, (r4.d_2) continuation)).invokeSuspend(m4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s4.a_2 coroutine_suspended = s4.a_2.COROUTINE_SUSPENDED;
        p3.b_2.y($result);
        // The cast requires tabState to hold a TabType or null; any other value throws
        // ClassCastException.
        this.tabTypeState.setValue((TabType) this.tabState.getValue());
        return m4.o_2.a;
    }
}
