/*
 * Suspends while collecting the given flow into a ChannelFlowCollector2 built from the context,
 * value, channel, collector, transform and job, and returns once that collection completes or
 * throws.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

suspend fun flowChannelCollector(flow: Flow<Any?>, context: CoroutineContext, value: Any?, channel: ReceiveChannel<Any?>, collector: FlowCollector<Any?>, transform: Function3<Any?, Any?, Any?, Any?>, job: CompletableJob) = flow.collect(ChannelFlowCollector2(context, value, channel, collector, transform, job))
