package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Accumulates incoming values with [transform] into [lastValue]
 * and emits the accumulated value to [collector].
 */
class LatestValueFlowCollector<T>(
    private val lastValue: Ref.ObjectRef<Any?>,
    private val transform: suspend (T, T) -> T,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // NULL is the marker for "nothing received yet", so the first value is stored unchanged.
        // Later values are folded with transform. For example, with addition, 1, 2, 3 emit 1, 3,
        // 6.
        lastValue.element = if (lastValue.element === NULL) {
            value
        } else {
            transform(lastValue.element as T, value)
        }
        collector.emit(lastValue.element as T)
    }
}
