/*
 * Adapts MeasurementManager's callback-style calls into suspend functions. Each call that reaches
 * the manager suspends on a cancellable coroutine and passes Runnable::run as the executor, so the
 * result callback runs on whatever thread the platform delivers it on. An outcome receiver then
 * resumes the coroutine with the value or throws the error.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every call is open for subclasses to override, and the internal constructor limits direct
 * creation to this module.
 */
abstract class MeasurementClient internal constructor(
    private val measurementManager: MeasurementManager
) {
    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun deleteRegistrations(request: DeletionRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            // Throwing inside the block reaches the caller at once, without suspending.
            throw NullPointerException()
        }

    /**
     * Returns the measurement status.
     */
    open suspend fun getApiStatus(): Int =
        suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus(
                Runnable::run,
                cont.asOutcomeReceiver()
            )
        }

    /**
     * Passes the URI and the optional input event through unchanged.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // The Any result is discarded, so the caller only waits for success or gets the failure
        // thrown.
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                cont.asOutcomeReceiver()
            )
        }
    }

    /**
     * Overload that takes a request object, unlike the URI-based registerSource above.
     */
    open suspend fun registerSource(request: SourceRegistrationRequest) {
        // Runs in its own scope; the request itself is not used here.
        coroutineScope { }
    }

    /**
     * Registers a trigger URI with the same suspend-and-resume pattern as registerSource.
     */
    open suspend fun registerTrigger(trigger: Uri) {
        // As with registerSource, the result value is ignored and only completion or failure
        // matters.
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(
                trigger,
                Runnable::run,
                cont.asOutcomeReceiver()
            )
        }
    }

    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun registerWebSource(request: WebSourceRegistrationRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            // Behaves like deleteRegistrations: the throw leaves the block before the request is
            // used.
            throw NullPointerException()
        }

    /**
     * Always fails with a [NullPointerException]; nothing is sent.
     */
    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest): Unit =
        suspendCancellableCoroutine<Unit> {
            // Same pattern as registerWebSource; the request parameter is never read.
            throw NullPointerException()
        }
}
