/*
 * Turns a stream of Int values into one START command: the first positive value sets the shared
 * flag and emits START, and every later or non-positive value is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

class BooleanRefCollector(
  val started: Ref.BooleanRef,
  val downstream: FlowCollector<SharingCommand>
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    when {
      value <= 0 ->
        return

      started.element -> return
    }
    started.element = true
    downstream.emit(SharingCommand.START)
  }
}
