/*
 * Writes a fixed boolean into a MutableState each time it is invoked with no arguments, with the
 * value and the route chosen by kind.
 */
package app.ui.home;

import androidx.compose.runtime.MutableState;

import app.executor.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0<Object> {

    public final MutableState state;
    public final int kind;

    public MutableStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 4 and 7 store true, and kind 8 passes true to ResultKt.setFlag. Kind 5 passes
        // false to setFlag. Kinds 0 to 3, kind 6 and every other value store false directly. Every
        // case returns Unit, so callers get no result back.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 5:
                ResultKt.setFlag(this.state, Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 8:
                ResultKt.setFlag(this.state, Boolean.valueOf(true));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
