/*
 * Hands the given collector straight to the channel flow operator's flowCollect and suspends until
 * that returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

public class ChannelFlowCollectLambda(public val operator: ChannelFlowOperator<*, Any?>) {
  public suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
    operator.flowCollect(flowCollector)
  }
}
