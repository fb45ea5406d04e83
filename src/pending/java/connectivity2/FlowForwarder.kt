package connectivity2

import A4.ComposableFunction2
import Q3.TabAnchorAction
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowForwarder(
    private val flow: MutableSharedFlow<LazyDrawerItems>,
    private val collector: ComposableFunction2,
) {
    /**
     * This never returns normally: collecting a shared flow runs until the coroutine is cancelled.
     */
    suspend fun forward(): Unit
    {
        this.flow.collect(TabAnchorAction(collector, 4))
    }
}
