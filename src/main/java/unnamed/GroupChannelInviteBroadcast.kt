/*
 * Captures one invitation (channel, inviter, invitees) and delivers it to whichever
 * GroupChannelHandler it is invoked with. The channel is cast to GroupChannel, so any other
 * channel type throws ClassCastException.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.user.User
import java.util.ArrayList

class GroupChannelInviteBroadcast(
   val channel: BaseChannel,
   val inviter: User?,
   val invitees: ArrayList<User>
) : Function1<GroupChannelHandler, Unit> {
   override operator fun invoke(handler: GroupChannelHandler) {
      handler.onUserReceivedInvitation(channel as GroupChannel, inviter, invitees);
   }
}
