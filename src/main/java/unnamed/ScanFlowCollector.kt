package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Folds each value into the accumulator and emits the running result downstream. */
class ScanFlowCollector<T, R>(
    val accumulator: Ref.ObjectRef<R>,
    val transform: suspend (R, T) -> R,
    val downstream: FlowCollector<R>,
) : FlowCollector<T> {
    /**
     * Each value is folded into the shared accumulator before emitting, so downstream sees every
     * running result in order.
     */
    override suspend fun emit(value: T) {
        accumulator.element = transform(accumulator.element, value)
        downstream.emit(accumulator.element)
    }
}
