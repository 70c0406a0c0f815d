package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once the channel metadata is processed, whatever the outcome.
 */
class ProcessMetaCallback(private val continuation: Continuation<Unit>) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        continuation.resume(Unit)
    }
}
