package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.Deferred

/**
 * Stand-in for the completion lambda that kotlinx-coroutines-play-services keeps private in
 * Deferred.asTask (a): hands the deferred's result or failure to the task, or cancels it. It runs
 * the library's own code.
 */
object TasksKt {
    @JvmStatic
    fun a(cancellation: CancellationTokenSource, deferred: Deferred<*>, source: TaskCompletionSource<*>, cause: Throwable?): Any? =
        Class.forName("kotlinx.coroutines.tasks.TasksKt").declaredMethods.first { it.name == "asTask\$lambda\$0" }
            .apply { isAccessible = true }.invoke(null, cancellation, deferred, source, cause)
}
