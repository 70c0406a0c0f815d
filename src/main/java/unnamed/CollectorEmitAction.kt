/*
 * Forwards each value it receives to the wrapped flow collector by suspending on its emit call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectorEmitAction(
    private val collector: FlowCollector<Any?>
    ) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        return collector.emit(value)
    }
}
