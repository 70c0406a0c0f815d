/*
 * Suspends until the element-less channel closes, then yields null from firstOrNull.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.firstOrNull

class ChannelFirstOrNullContinuation(
  private val receiver: ReceiveChannel<Nothing>,
) {
  suspend fun invokeSuspend() = receiver.firstOrNull()
}
