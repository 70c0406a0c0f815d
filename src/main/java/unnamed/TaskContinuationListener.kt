/*
 * Connects a Play services Task to a suspended coroutine. When the task completes, invoke resumes
 * the continuation with its result or exception, or cancels it.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuationImpl

class TaskContinuationListener(
    private val continuation: CancellableContinuationImpl<Any?>
) : OnCompleteListener<Any?> {
    public override fun onComplete(task: Task<Any?>) {
        val exception = task.exception

        // The exception is checked before isCanceled, so a task with an exception resumes as a
        // failure.
        if (exception != null) {
            continuation.resumeWith(Result.failure(exception))
        } else if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resumeWith(Result.success(task.result))
        }
    }
}
