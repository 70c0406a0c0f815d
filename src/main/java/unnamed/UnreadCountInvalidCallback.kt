/*
 * Rejects an unsupported super channel filter by building an invalid arguments exception that
 * names the given filter and the supported ones. It logs that exception as a warning and passes
 * it, with a count of 0, to the count handler.
 */
package unnamed

import com.sendbird.android.channel.supportedSuperChannelFilterInParams
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CountHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.params.GroupChannelTotalUnreadChannelCountParams

class UnreadCountInvalidCallback(private val params: GroupChannelTotalUnreadChannelCountParams) : Function1<CountHandler, Unit> {
  public override operator fun invoke(it: CountHandler): Unit {
    val e = SendbirdInvalidArgumentsException("SuperChannelFilter[${params.superChannelFilter}] is not supported. Only supports $supportedSuperChannelFilterInParams.")
    Logger.w(e.message)
    it.onResult(0, e)
  }
}
