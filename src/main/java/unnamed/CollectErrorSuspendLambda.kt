/*
 * A suspending flow error handler that ignores every throwable and emits nothing to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectErrorSuspendLambda : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        // The error is ignored
    }
}
