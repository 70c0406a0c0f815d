package unnamed

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * A Consumer implementation that converts callback-based APIs to coroutines.
 * It ensures that the continuation is resumed only once, even if accept() is called multiple times.
 */
class ContinuationConsumer2<T> (private val continuation: Continuation<T>) : Consumer<T>, AtomicBoolean(false) {

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = ${get()})"
    }

    override fun accept(data: T) {
        // compareAndSet lets only the first accept resume; later calls are dropped, since resuming
        // a continuation twice throws.
        if (this.compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(data))
        }
    }
}
