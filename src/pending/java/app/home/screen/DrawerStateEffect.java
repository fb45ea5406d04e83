package app.home.screen;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerStateEffect extends t4.i_2 implements A4.e_2 {
    public final MutableState isOpenState;
    public final DrawerState drawerState;

    /**
     * Copies the drawer's open flag into isOpenState each time it runs, so isOpenState can lag the
     * drawer until the effect reruns.
     */
    public DrawerStateEffect(MutableState mutableState, DrawerState drawerState, r4.d_2 $completion) {
        super(2, $completion);
        this.isOpenState = mutableState;
        this.drawerState = drawerState;
    }

    @Override
    public final r4.d_2 create(Object obj, r4.d_2 continuation) {
        // The scope argument is ignored; only the captured state and drawer are carried over.
        return new DrawerStateEffect(this.isOpenState, this.drawerState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DrawerStateEffect) create((CoroutineScope) coroutineScope, (r4.d_2) continuation)).invokeSuspend(m4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s4.a_2 coroutine_suspended = s4.a_2.COROUTINE_SUSPENDED;
        p3.b_2.y($result);
        MutableState mutableState = this.isOpenState;
        DrawerState $this$snapshotFlow = this.drawerState;
        // Reads isOpen once per run; no suspension happens, so the result is always returned
        // directly.
        mutableState.setValue($this$snapshotFlow.isOpen());
        return m4.o_2.a;
    }
}
