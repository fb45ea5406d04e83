@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The node set-up that every layout of the hand-compiled composable bodies repeats after it
 * creates or reuses its node.
 */
internal object NodeUpdates {
    /** Writes the measure policy and the composition locals; returns the key-hash setter. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun setMeasurePolicyAndLocals(
        node: ComposeUiNode.Companion,
        composer: Composer,
        measurePolicy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        // Updater.set writes only when the composer is inserting or the value differs from the
        // last one. An unchanged policy therefore causes no node update.
        Updater<ComposeUiNode>(composer).set(measurePolicy, node.SetMeasurePolicy)
        // The locals are written through localsComposer, which can differ from the composer that
        // wrote the policy.
        Updater<ComposeUiNode>(localsComposer).set(locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    /** Remembers the key hash and hands it to the node. */
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        // The hash is stored in the slot before the node gets [value] through [setter].
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
