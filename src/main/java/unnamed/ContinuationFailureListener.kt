/*
 * Turns a Play Services task failure into a coroutine failure by resuming the held continuation
 * with a failed Result.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener

import kotlin.Result

import kotlinx.coroutines.CancellableContinuationImpl

class ContinuationFailureListener(
    private val continuation: CancellableContinuationImpl<*>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
