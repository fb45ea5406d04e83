/*
 * Collects a shared flow into a callback only while the owner's lifecycle is at least minState,
 * using a FlowForwarder.
 */
package connectivity2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

class LifecycleFlowCollector(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: MutableSharedFlow<Any>,
    private val collector: suspend (Any) -> Unit,
) {
    suspend fun run() {
        // Below minState the collection is cancelled, and a fresh forwarder starts each time the
        // state is reached again.
        this.owner.lifecycle.repeatOnLifecycle(this.minState) {
            FlowForwarder(flow, collector).forward()
        }
    }
}
