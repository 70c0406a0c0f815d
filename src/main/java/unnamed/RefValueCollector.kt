/*
 * Writes each emitted flow value into the shared Ref, so only the last emitted value remains
 * there.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefValueCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        result.element = value
    }
}
