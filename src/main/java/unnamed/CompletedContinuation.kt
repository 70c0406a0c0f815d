/*
 * Holds the completed state of a cancellable continuation together with the handlers to run on
 * cancellation; a non-null cancelCause marks it cancelled.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.CoroutineContext

internal data class CompletedContinuation(
    public val result: Any?,
    public val cancelHandler: CancelHandler? = null,
    public val onCancellation: ((cause: Throwable, value: Any?, context: CoroutineContext) -> Unit)? = null,
    public val idempotentResume: Any? = null,
    public val cancelCause: Throwable? = null
) {
    /**
     * Derived only from cancelCause, so there is no separate flag to keep in step.
     */
    val cancelled: Boolean
        get() = cancelCause != null

    /**
     * Runs the cancel handler first and then onCancellation, each only if present; onCancellation
     * also receives the stored result.
     */
    fun invokeHandlers(cont: CancellableContinuationImpl<*>, cause: Throwable) {
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause, result) }
    }
}
