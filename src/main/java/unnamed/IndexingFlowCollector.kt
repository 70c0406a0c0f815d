/*
 * Wraps each emitted value with a running index kept in a shared IntRef before passing it
 * downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexingFlowCollector<T>(
    val downstream: FlowCollector<IndexedValue<T>>,
    val index: Ref.IntRef,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val i = index.element
        index.element = i + 1
        // Incrementing past Int.MAX_VALUE wraps to a negative index, which is thrown rather than
        // emitted.
        if (i < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(i, value))
    }
}
