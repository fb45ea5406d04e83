package connectivity2

import A4.ComposableFunction2
import androidx.lifecycle.a0_2
import androidx.lifecycle.q_2
import androidx.lifecycle.y_2
import kotlinx.coroutines.flow.MutableSharedFlow

class LifecycleFlowCollector(
    private val owner: y_2,
    private val minState: q_2,
    private val flow: MutableSharedFlow<LazyDrawerItems>,
    private val collector: ComposableFunction2,
) {
    suspend fun run() {
        // A new FlowForwarder is built on each run, and values emitted while none is collecting
        // are not replayed to it.
        a0_2.j(this.owner.lifecycle, this.minState) {
            FlowForwarder(this.flow, this.collector).forward()
        }
    }
}
