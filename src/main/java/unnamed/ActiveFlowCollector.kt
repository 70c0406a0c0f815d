/*
 * Collects a flow of inner flows and starts a separate coroutine in the producer scope for each
 * inner flow. Each emit checks the job, takes a semaphore permit and then launches
 * EmitLaunchBlock, which also receives the semaphore.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

internal class ActiveFlowCollector(
    private val job: Job?,
    private val semaphore: Semaphore,
    private val producerScope: ProducerScope<Any?>,
    private val sendingCollector: SendingCollector<Any?>,
) : FlowCollector<Flow<Any?>> {
    override suspend fun emit(innerFlow: Flow<Any?>) {
        // A null job skips this check; a cancelled job throws here, before any permit is taken.
        job?.ensureActive()
        // Suspends while no permit is free, so the outer flow waits instead of launching more.
        semaphore.acquire()
        producerScope.launch(EmitLaunchBlock(innerFlow, sendingCollector, semaphore))
    }
}
