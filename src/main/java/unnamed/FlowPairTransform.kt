/*
 * Combines two flow values: each call applies the suspend transform to the array's first two
 * elements and emits the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowPairTransform(
    val transform: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>) {
        collector.emit(transform(args[0], args[1]))
    }
}
