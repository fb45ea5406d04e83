package composeutil

import androidx.compose.runtime.Composer

/** Closes the current replace group, opens the next one under [key] and returns its remembered value. */
fun nextGroupRememberedValue(composer: Composer, key: Int): Any? {
    // The current replace group has to end before the next one starts, or the group nesting goes
    // out of balance.
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
