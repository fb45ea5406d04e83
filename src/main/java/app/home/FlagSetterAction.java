/*
 * A no-argument callback that sets a Compose boolean state to true, runs a wrapped action and
 * returns Unit.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    /**
     * Only selects a switch branch in invoke. Values outside 0 to 2 reach the default branch,
     * which takes the same steps.
     */
    public final int kind;
    public final MutableState flag;
    public final Function0 action;

    public FlagSetterAction(MutableState flag, Function0 action, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }

    // every kind sets the flag and then runs the action
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The flag is written before the action runs, so the action already sees true if
                // it reads this state.
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
