/*
 * Chains work onto a completed task in one of three modes. Modes 0 and 1 return a cancelled or
 * faulted task when the token requests cancellation or the antecedent failed; otherwise they pass
 * the task to the argument continuation. Mode 0 expects that continuation to return a task, and
 * mode 1 expects a plain value. Any other mode forwards the antecedent's outcome into a
 * TaskCompletionSource and returns null.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

class TaskContinuation<TContinuationResult, TResult>(private val cancellationToken: CancellationToken?, private val argument: Any, private val mode: Int) : Continuation<TResult, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun then(task: Task<TResult>): Any? {
        when (this.mode) {
            0 -> {
                // The token is checked first, so a requested cancellation wins over an error. With
                // a null token, a task faulted with error E yields forError(E), and the argument
                // never runs.
                if (this.cancellationToken != null && this.cancellationToken.isCancellationRequested) {
                    return Task.Companion.cancelled<TContinuationResult>()
                }
                if (task.isFaulted) {
                    return Task.Companion.forError<TContinuationResult>(task.error)
                }
                if (task.isCancelled) {
                    return Task.Companion.cancelled<TContinuationResult>()
                }
                return task.continueWithTask(this.argument as Continuation<TResult, Task<TContinuationResult>>)
            }
            1 -> {
                if (this.cancellationToken != null && this.cancellationToken.isCancellationRequested) {
                    return Task.Companion.cancelled<TContinuationResult>()
                }
                if (task.isFaulted) {
                    return Task.Companion.forError<TContinuationResult>(task.error)
                }
                if (task.isCancelled) {
                    return Task.Companion.cancelled<TContinuationResult>()
                }
                return task.continueWith(this.argument as Continuation<TResult, TContinuationResult>)
            }
            else -> {
                // Here a requested cancellation cancels the source however the task ended.
                // Otherwise cancellation is checked before fault.
                if (this.cancellationToken == null || !this.cancellationToken.isCancellationRequested) {
                    if (task.isCancelled) {
                        (this.argument as TaskCompletionSource<TResult>).setCancelled()
                    } else if (task.isFaulted) {
                        (this.argument as TaskCompletionSource<TResult>).setError(task.error)
                    } else {
                        (this.argument as TaskCompletionSource<TResult>).setResult(task.result)
                    }
                } else {
                    (this.argument as TaskCompletionSource<TResult>).setCancelled()
                }
            }
        }
        return null
    }
}
