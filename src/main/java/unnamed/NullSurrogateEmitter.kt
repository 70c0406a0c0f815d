package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class NullSurrogateEmitter(val ref: Ref.ObjectRef<Any?>, val collector: FlowCollector<Any?>) {
  suspend operator fun invoke() {
    // NULL stands for a null value held in the ref
    collector.emit(if (ref.element === NULL) null else ref.element)
    // Clearing the ref after emitting stops the same value from being emitted twice.
    ref.element = null
  }
}
