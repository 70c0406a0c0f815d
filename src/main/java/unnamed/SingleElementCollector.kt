/*
 * Collects a flow that must emit at most once: the first value replaces the NULL sentinel in
 * result, and a second emission throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleElementCollector(private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        if(this.result.element !== (NULL as Any)) throw IllegalArgumentException("Flow has more than one element".toString())
        this.result.element = value
    }
}
