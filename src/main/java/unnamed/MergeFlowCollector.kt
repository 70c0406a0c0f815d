/*
 * Combines two flows inside a scope: one flow is produced into a channel, while the other is
 * collected without dispatch under its own job. The collection block receives the channel,
 * collector, transform and that job. The channel is always cancelled on exit, and an abort is
 * swallowed only when it belongs to this collection.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class MergeFlowCollector(
    private val producedFlow: Flow<*>,
    private val collectedFlow: Flow<*>,
    private val collector: FlowCollector<*>,
    private val transform: Function3<*, *, *, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val second: ReceiveChannel<Any?> = scope.produce<Any?>(block = ChannelProducerBlock(producedFlow))
        val collectJob: CompletableJob = Job()
        (second as SendChannel<*>).invokeOnClose(CollectJobCloseHandler(collectJob))
        try {
            val scopeContext: CoroutineContext = scope.coroutineContext
            // Thread context elements are taken from the scope's own context before the switch and
            // passed to the block.
            val threadContext: Any = threadContextElements(scopeContext)
            // Runs undispatched in the scope context plus collectJob, so the collection can be
            // ended through that job.
            withContextUndispatched(
                scope.coroutineContext + collectJob,
                Unit,
                block = CollectWithChannelBlock(collectedFlow, scopeContext, threadContext, second, collector, transform, collectJob)
            )
        } catch (e: AbortFlowException) {
            // checkOwnership rethrows an abort that belongs to a different job.
            e.checkOwnership(collectJob)
        } finally {
            // Cancelling on every exit, normal or not, keeps the producing coroutine from
            // outliving the collection.
            second.cancel()
        }
    }
}
