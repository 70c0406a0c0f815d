/*
 * Forwards every value of a flow into a producer scope, suspending until the flow completes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

public class FlowProducerLambda(
    private val flow: Flow<Any?>,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        flow.collect(ProducerFlowCollector(producerScope))
    }
}
