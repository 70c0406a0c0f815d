/*
 * Applies the suspending transform to one value and emits its result to the collector, awaiting
 * both in order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun flowTransformCoroutine(
    collector: FlowCollector<Any?>,
    value: Any?,
    transform: suspend (Any?) -> Any?,
) {
    val transformedValue = transform(value)
    collector.emit(transformedValue)

}
