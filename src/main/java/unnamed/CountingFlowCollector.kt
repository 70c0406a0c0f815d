/*
 * Counts the values a collected flow emits that pass a suspending predicate, incrementing a shared
 * integer reference.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountingFlowCollector(
        val predicate: suspend (Any?) -> Boolean,
        val count: Ref.IntRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            count.element++
        }
    }
}
