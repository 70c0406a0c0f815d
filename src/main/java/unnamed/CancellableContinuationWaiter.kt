/*
 * Adapts a cancellable continuation to the Waiter interface by forwarding segment cancellation
 * registration to its implementation class.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

class CancellableContinuationWaiter(val cont: CancellableContinuation<Boolean>): Waiter {
    /**
     * The cast throws at construction if cont is any other implementation.
     */
    private val contImpl = cont as CancellableContinuationImpl<Boolean>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        contImpl.invokeOnCancellation(segment, index)
    }
}
