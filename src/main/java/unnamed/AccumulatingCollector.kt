@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Folds each emitted value into the shared accumulator element; the caller reads the result from
 * that element.
 */
class AccumulatingCollector(
    val accumulator: Ref.ObjectRef<Any?>,
    val operation: suspend (Any?, Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var accumulator0 = accumulator.element
        // NULL marks that nothing has been accumulated yet, so the first value is stored as is
        if (accumulator0 !== NULL) {
            // Later values are combined with the running result, left operand first.
            accumulator.element = operation.invoke(accumulator0, value)
        } else {
            accumulator.element = value
        }
    }
}
