/*
 * Collects the given flow into a sending collector when run as a suspend block, ignoring the scope
 * it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

class FlowCollectorJob(val flow: Flow<Any?>, val collector: SendingCollector<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(collector)
    }
}
