/*
 * Collects each emitted flow entirely into the wrapped collector, so emit returns only after that
 * flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowEmitDelegate<T>(
   val collector: FlowCollector<T>
) : FlowCollector<Flow<T>> {
   override suspend fun emit(value: Flow<T>) {
      collector.emitAll(value)
   }
}
