/*
 * Carries out the collect-latest step of transformLatest. Each emitted value cancels the job still
 * working on the previous value, waits for that job to end, and then launches a new job for the
 * new value. The shared jobRef holds the current job between emissions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.jvm.internal.Ref

internal class LatestFlowCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val transform: ChannelFlowTransformLatest<Any?, Any?>,
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val job = jobRef.element
        if (job != null) {
            job.cancel(ChildCancelledException())
            // Joining first means the old job has finished before its replacement is launched.
            job.join()
        }

        // UNDISPATCHED runs the new block at once in the current thread until its first
        // suspension.
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = TransformLatestCollector(transform, collector, value)
        )
    }
}
