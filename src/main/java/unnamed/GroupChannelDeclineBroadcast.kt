/*
 * Captures a channel, an inviter and an invitee, then reports the declined invitation to whichever
 * group channel handler it is invoked with.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

// Notifies a group channel handler that an invitation was declined.
class GroupChannelDeclineBroadcast(
    val channel: BaseChannel,
    val inviter: User?,
    val invitee: Member
) : ((GroupChannelHandler) -> Unit) {

    override fun invoke(handler: GroupChannelHandler) {
        // channel is stored as a BaseChannel and cast here, so it must be a GroupChannel; inviter
        // may be null.
        handler.onUserDeclinedInvitation(channel as GroupChannel, inviter, invitee);
    }
}
