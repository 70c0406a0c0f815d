/*
 * Delivers a fixed list of group channels to a callback handler as a successful result, with null
 * as the error.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelsCallbackHandler

class GroupChannelsResultCallback(
    private val channels: List<GroupChannel>
) : (GroupChannelsCallbackHandler) -> Unit {
    override fun invoke(it: GroupChannelsCallbackHandler) {
        it.onResult(channels, null)
    }
}
