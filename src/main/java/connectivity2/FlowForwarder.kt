/*
 * Passes each value emitted by a shared flow to a suspending callback, suspending while it
 * collects.
 */
package connectivity2

import kotlinx.coroutines.flow.MutableSharedFlow

class FlowForwarder(
    private val flow: MutableSharedFlow<Any>,
    private val collector: suspend (Any) -> Unit,
) {
    suspend fun forward(): Unit
    {
        this.flow.collect { this.collector(it) }
    }
}
