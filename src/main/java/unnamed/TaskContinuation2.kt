/*
 * Adapts a Bolts continuation so that, when the preceding task finishes, a shared
 * TaskCompletionSource is completed through Task's completion helpers, passing along the executor
 * and optional cancellation token.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.Executor

class TaskContinuation2(
    private val completionSource: TaskCompletionSource<Any?>,
    private val continuation: Continuation<Any?, Any?>,
    private val executor: Executor,
    private val token: CancellationToken?,
    private val kind: Int
) : Continuation<Any?, Void?> {
    // kind 0 completes right away, any other kind completes after the continuation's task
    override fun then(task: Task<Any?>): Void? {
        when (kind) {
            0 -> Task.completeImmediately(completionSource, continuation, task, executor, token)
            else -> Task.completeAfterTask(completionSource, continuation, task, executor, token)
        }
        // The Void result is always null; the real outcome goes through completionSource.
        return null
    }
}
