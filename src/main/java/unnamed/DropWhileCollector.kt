package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Drops values while [predicate] holds; after the first mismatch every value is forwarded.
 */
class DropWhileCollector(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Once one value has failed the predicate, the predicate is never called again.
        if (matched.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            // The first failing value sets the flag and is itself forwarded, not dropped.
            matched.element = true
            downstream.emit(value)
        }
    }
}
