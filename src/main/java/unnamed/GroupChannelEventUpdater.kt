/*
 * Applies a channel event about one member to a group channel and returns the result of the cache
 * operation. Super channels take their member count from the event, while other channels remove
 * the member directly. Bot flags are copied only when the event has them. The method then either
 * deletes the channel from the cache, when the member is the current user, or upserts it.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState

class GroupChannelEventUpdater(
    private val event: ChannelEvent,
    private val member: Member,
    private val manager: ChannelManager,
    private val channel: BaseChannel
) : (GroupChannel) -> Any {
    override fun invoke(groupChannel: GroupChannel): Any {
        if (groupChannel.isSuper) {
            // The member count changes only when event.data is non-null, and the event timestamp
            // is passed along with it.
            event.data?.also { data ->
                groupChannel.setMemberCount(data, event.ts)
            }
        } else {
            groupChannel.removeMember(member)
        }

        // A null hasBot or hasAiBot leaves the channel's existing flag unchanged.
        event.hasBot?.also {
            groupChannel.setHasBot(it)
        }

        event.hasAiBot?.also {
            groupChannel.setHasAiBot(it)
        }

        // check if CURRENT user leaves the channel -> remove channel from LOCAL cache
        if (manager.a.currentUser?.userId == member.userId) {
            // The membership state is reset on groupChannel before the cache entry is removed.
            groupChannel.also {
                it.myMemberState = MemberState.NONE
                it.invitedAt = 0L
            }
            // The key is channel.url, but the public flag comes from groupChannel.
            return manager.channelCacheManager.deleteChannel(
                channel.url,
                groupChannel.isPublic
            )
        }

        // The declared return type is Any because this branch and the deletion branch return
        // different results.
        return manager.upsertChannel(channel)
    }
}
