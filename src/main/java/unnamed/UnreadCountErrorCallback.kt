/*
 * Reports an unsupported super channel filter to an unread-count handler. It builds an
 * invalid-arguments exception naming the given filter and the supported ones, logs it as a
 * warning, then hands the handler zero counts with that exception.
 */
package unnamed

import com.sendbird.android.channel.supportedSuperChannelFilterInParams
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.params.GroupChannelTotalUnreadMessageCountParams

internal class UnreadCountErrorCallback(
    private val params: GroupChannelTotalUnreadMessageCountParams
) : Function1<UnreadMessageCountHandler, Unit> {
    override fun invoke(it: UnreadMessageCountHandler) {
        val exception = SendbirdInvalidArgumentsException(
            "SuperChannelFilter (" + params.superChannelFilter + ") is not supported. Only supports " + supportedSuperChannelFilterInParams
        )
        // Logging happens before the handler runs, so the warning is written even if the handler
        // throws.
        Logger.w(exception.message)
        it.onResult(0, 0, exception)
    }
}
