package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import receivers.ContinuationResultReceiver

/**
 * Each call passes Runnable::run as the executor, so the manager's result runs on whatever thread
 * delivers it. Each coroutine stays suspended until the receiver is handed an outcome.
 */
abstract class MeasurementClient internal constructor(
    private val measurementManager: MeasurementManager
) {
    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun registerAttribution(request: AttributionRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }

    /**
     * Returns the measurement status.
     */
    open suspend fun getApiStatus(): Int =
        suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus(
                Runnable::run,
                ContinuationResultReceiver(cont)
            )
        }

    /**
     * A null inputEvent is passed to the manager unchanged.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): Unit =
        suspendCancellableCoroutine { cont ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                ContinuationResultReceiver(cont)
            )
        }

    open suspend fun runInCoroutineScope(request: ScopeRequest) {
        // Runs in its own scope; the request itself is not used here.
        coroutineScope { }
    }

    open suspend fun registerTrigger(trigger: Uri): Unit =
        suspendCancellableCoroutine { cont ->
            measurementManager.registerTrigger(
                trigger,
                Runnable::run,
                ContinuationResultReceiver(cont)
            )
        }

    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun registerRequest(request: SourceRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }

    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun registerWebRequest(request: WebRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
}
