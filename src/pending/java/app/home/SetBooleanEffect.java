package app.home;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class SetBooleanEffect extends t4.i_2 implements A4.e_2 {
    public final MutableState valueState;
    public final boolean value;

    /**
     * Stores a fixed boolean that is written into valueState each time the effect runs.
     */
    public SetBooleanEffect(MutableState mutableState, boolean z, r4.d_2 $completion) {
        super(2, $completion);
        this.valueState = mutableState;
        this.value = z;
    }

    @Override
    public final r4.d_2 create(Object obj, r4.d_2 continuation) {
        // The scope argument is ignored; the copy keeps the same state holder and value.
        return new SetBooleanEffect(this.valueState, this.value, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetBooleanEffect) create((CoroutineScope) coroutineScope, (r4.d_2) continuation)).invokeSuspend(m4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s4.a_2 coroutine_suspended = s4.a_2.COROUTINE_SUSPENDED;
        p3.b_2.y($result);
        // The write is unconditional, so it repeats even when the state already holds this value.
        this.valueState.setValue(this.value);
        return m4.o_2.a;
    }
}
