/*
 * Adapts a two-argument callback to one argument, with the behaviour chosen by kind. Kind 0 treats
 * the input as a Sendbird error, disconnects, then reports it. Other kinds unpack an IndexedValue.
 */
package unnamed

import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.sendbird.android.exception.SendbirdException
import kotlin.collections.IndexedValue

internal class ConnectionFunction(
  private val kind: Int,
  private val callback: Function2<Any?, Any?, Any?>
) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val sendBirdException: SendbirdException = p1 as SendbirdException
        // The disconnect happens before the callback is given the error together with false.
        ConnectionManager.disconnectSendbird()
        val connected: Boolean = false
        callback(sendBirdException, connected)
        return Unit
      }
      else -> {
        val result: IndexedValue<*> = p1 as IndexedValue<*>
        // For IndexedValue(2, "a") the callback gets 2 and "a". Its result must be a Boolean, or
        // the cast throws.
        return callback(result.index, result.value) as Boolean
      }
    }
  }
}
