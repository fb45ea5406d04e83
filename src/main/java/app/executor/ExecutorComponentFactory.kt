/*
 * Turns Firebase's qualified executors into coroutine dispatchers. A ComponentContainer lookup
 * picks the Executor qualified as Blocking, Lightweight, Background or UiThread, according to
 * executorId, and asCoroutineDispatcher wraps it. The companion holds one shared factory for each
 * id.
 */
package app.executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorComponentFactory(val executorId: Int) : ComponentFactory<CoroutineDispatcher> {

    override fun create(container: ComponentContainer): CoroutineDispatcher {
        // Only 0, 1 and 2 are matched; 3 and every other id fall through to the UiThread executor.
        return when (executorId) {
            // The container resolves the executor each time create is called; the factory itself
            // stores nothing but the id.
            0 -> container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    companion object {
        val blockingExecutorFactory = ExecutorComponentFactory(0)
        val lightweightExecutorFactory = ExecutorComponentFactory(1)
        val backgroundExecutorFactory = ExecutorComponentFactory(2)
        val uiExecutorFactory = ExecutorComponentFactory(3)
    }
}
