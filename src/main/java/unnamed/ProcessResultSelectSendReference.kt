/*
 * Exposes BufferedChannel.processResultSelectSend as a three-argument function object and passes
 * every argument straight through.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel

object ProcessResultSelectSendReference : Function3<BufferedChannel<*>, Any?, Any?, Any?> {
  override fun invoke(channel: BufferedChannel<*>, param: Any?, selectResult: Any?): Any? =
      channel.processResultSelectSend(param, selectResult)
}
