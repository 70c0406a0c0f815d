/*
 * Maps a finished task to a new one that keeps its cancellation or its error but drops any
 * successful result and yields null instead.
 */
package unnamed

import com.facebook.bolts.Continuation
import com.facebook.bolts.Task

class TaskResultForwarder : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = when {
        task.isCancelled -> Task.cancelled<Any?>()
        task.isFaulted -> Task.forError<Any?>(task.error)
        else -> Task.forResult<Any?>(null)
    }
}
