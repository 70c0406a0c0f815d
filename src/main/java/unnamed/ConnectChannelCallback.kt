package unnamed

import com.weldelin.dabang.feature.chat.utils.ChannelUtils
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

/**
 * Runs once Sendbird has connected: a failed connect goes straight to [result]; otherwise the
 * channel of [channelUrl] is fetched and handed on.
 */
class ConnectChannelCallback(
    private val channelUrl: String,
    private val result: (GroupChannel?, SendbirdException?) -> Unit,
    private val kind: Int
) : (User?, SendbirdException?) -> Unit {
    override fun invoke(user: User?, e: SendbirdException?) {
        if (e != null) {
            result(null, e)
        } else {
            ChannelUtils.getCurrentGroupChannel(channelUrl, GroupChannelResultHandler(result, 0))
        }
    }
}
