/*
 * Lets several Bolts tasks race to complete one TaskCompletionSource through a shared
 * AtomicBoolean. Only the first task to finish sets its result, and the result is the finished
 * task itself.
 */
package unnamed

import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.atomic.AtomicBoolean

class FirstCompletedTaskContinuation(
    private val id: AtomicBoolean,
    private val type: TaskCompletionSource<Task<*>>,
    private val activity: Int
) : Continuation<Any?, Void?> {
    override fun then(task: Task<Any?>): Void? {
        when (activity) {
            0 -> {
                // Both branches run the same code. A task that loses the compareAndSet only reads
                // its error and changes nothing.
                if (id.compareAndSet(false, true)) {
                    type.setResult(task)
                } else {
                    task.error
                }
            }
            else -> {
                if (id.compareAndSet(false, true)) {
                    type.setResult(task)
                } else {
                    task.error
                }
            }
        }
        return null
    }
}
