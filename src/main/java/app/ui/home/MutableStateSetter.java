package app.ui.home;

import androidx.compose.runtime.MutableState;

import app.executor.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that writes a fixed Boolean into state. Kinds 4 and 7 write true. Kinds 5
 * and 8 go through ResultKt.setFlag with false and true. Every other kind, including unlisted
 * ones, writes false.
 */
public final class MutableStateSetter implements Function0<Object> {

    public final MutableState state;
    public final int kind;

    public MutableStateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 1:
                Boolean boolValue2 = false;
                this.state.setValue(boolValue2);
                return Unit.INSTANCE;
            case 2:
                Boolean boolValue3 = false;
                this.state.setValue(boolValue3);
                return Unit.INSTANCE;
            case 3:
                Boolean boolValue4 = false;
                this.state.setValue(boolValue4);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 5:
                Boolean boolValue5 = false;
                // This goes through ResultKt.setFlag rather than setValue directly.
                ResultKt.setFlag(this.state, boolValue5);
                return Unit.INSTANCE;
            case 6:
                Boolean boolValue6 = false;
                this.state.setValue(boolValue6);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 8:
                Boolean boolValue7 = true;
                ResultKt.setFlag(this.state, boolValue7);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
