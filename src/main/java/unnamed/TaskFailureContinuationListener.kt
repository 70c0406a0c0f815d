/*
 * Resumes the suspended coroutine with the task's exception when the task fails, so the awaiting
 * caller sees it thrown.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class TaskFailureContinuationListener(
    private val continuation: CancellableContinuation<Any>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
