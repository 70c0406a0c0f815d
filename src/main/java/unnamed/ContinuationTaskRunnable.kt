/*
 * Runs a Bolts continuation against a task and settles a TaskCompletionSource with the outcome. If
 * the token already has cancellation requested, the source is cancelled and the continuation is
 * never called. A CancellationException thrown by the continuation also cancels the source, and
 * any other Exception becomes the source's error. In the chaining kind, settling is handed on to
 * whatever task the continuation returns.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

import java.util.concurrent.CancellationException

// kind 0 chains the task returned by the continuation; other kinds complete with the continuation's result.
class ContinuationTaskRunnable(
    private val token: CancellationToken?,
    private val tcs: TaskCompletionSource<Any?>,
    private val continuation: Continuation<Any?, Any?>,
    private val task: Task<Any?>,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (token != null && token.isCancellationRequested) {
                    tcs.setCancelled()
                } else {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val task = continuation.then(this.task) as Task<Any?>?
                        if (task == null) {
                            tcs.setResult(null)
                        } else {
                            // The source is not settled here; the continuation registered on the
                            // returned task gets the same token and source, with kind 2.
                            task.continueWith(TaskContinuation(token, tcs, 2))
                        }
                    } catch (e: CancellationException) {
                        tcs.setCancelled()
                    } catch (e2: Exception) {
                        tcs.setError(e2)
                    }
                }
            }
            else -> {
                if (token != null && token.isCancellationRequested) {
                    tcs.setCancelled()
                } else {
                    try {
                        // Whatever the continuation returns, including null, becomes the result
                        // directly.
                        tcs.setResult(continuation.then(task))
                    } catch (e: CancellationException) {
                        tcs.setCancelled()
                    } catch (e2: Exception) {
                        tcs.setError(e2)
                    }
                }
            }
        }
    }
}
