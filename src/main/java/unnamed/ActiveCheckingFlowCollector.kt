/*
 * Forwards each emitted value to the wrapped collector, first throwing cancellation if the
 * collecting coroutine is no longer active.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ActiveCheckingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        return downstream.emit(value)
    }
}
