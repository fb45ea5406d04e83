/*
 * Wraps one Compose MutableState so it travels as a single object.
 */
package navigation2;

import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final MutableState state;

    public StateHolder(MutableState mutableState) {
        this.state = mutableState;
    }
}
