/*
 * Collects a flow into a MutableStateFlow created on the first value, which also completes the
 * deferred with that flow and the scope's Job.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job

internal class StateFlowUpdater<T>(
  private val flowRef: Ref.ObjectRef<MutableStateFlow<T>?>,
  private val scope: CoroutineScope,
  private val deferred: CompletableDeferred<Result<FlowJobResult<T>>>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Later emissions only replace the existing state flow's value.
        flowRef.element?.let {
              it.value = value
            return
        }
      val flow = MutableStateFlow(value).also {
            // The job extension throws if the scope's context holds no Job.
            val job: Job = scope.coroutineContext.job
            val result = Result.success(FlowJobResult(it, job))
            deferred.complete(
              result
            )
        }
        flowRef.element = flow
    }
}
