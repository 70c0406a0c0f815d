/*
 * Forwards a value downstream only if it is the first value seen, or if the flow's comparator
 * reports that its mapped key differs from the last forwarded key.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DistinctUntilChangedCollector<T : Any, K, R>(
    private val flow: TransformedFlow<T, K, R>,
    // Holds the NULL surrogate until the first key has been seen.
    private val previous: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val key = flow.mapper(value)
        val currentPrevious = previous.element
        if (currentPrevious === NULL || !flow.comparator(currentPrevious as R, key)) {
            // Only forwarded values update the stored key, so suppressed values never become the
            // comparison baseline.
            previous.element = key
            downstream.emit(value)
        }
    }
}
