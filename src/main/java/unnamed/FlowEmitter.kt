package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

// Emits the pending value once and clears it; the NULL surrogate is emitted as null.
class FlowEmitter(private val pending: Ref.ObjectRef<Any?>, private val collector: FlowCollector<Any?>) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val element: Any? = pending.element
        // A null slot means nothing is pending, so repeated calls emit nothing.
        if (element == null) return
        // Cleared before emitting so the same value is never emitted twice, even if emit suspends.
        pending.element = null
        collector.emit(if (element === NULL) null else element)
    }

}
