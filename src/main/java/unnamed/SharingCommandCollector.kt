/*
 * Turns a StateFlow of sharing commands into an alternating START/STOP stream. START is emitted
 * only when not already started. Any other command, including STOP_AND_RESET_REPLAY_CACHE, is
 * emitted as STOP, and only when currently started.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingCommand.START
import kotlinx.coroutines.flow.SharingCommand.STOP
import kotlinx.coroutines.flow.StateFlow

class SharingCommandCollector(private val flow: StateFlow<SharingCommand>) {
  suspend operator fun invoke(collector: FlowCollector<SharingCommand>) {
    // The flag starts false, so an initial non-START value emits nothing.
    val isSubscribed = Ref.BooleanRef()
    flow.collect {
      if (it == START) {
        if (!isSubscribed.element) {
          isSubscribed.element = true
          collector.emit(START)
        }
      } else {
        if (isSubscribed.element) {
          isSubscribed.element = false
          collector.emit(STOP)
        }
      }
    }
  }

}
