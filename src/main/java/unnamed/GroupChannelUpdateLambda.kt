/*
 * Reacts to a refreshed group channel by telling a message collection whether the channel is gone
 * or only changed, passing along the event source and detail this instance was built with.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState

class GroupChannelUpdateLambda(
    val collection: BaseMessageCollection<*>,
    val source: CollectionEventSource,
    val detail: EventDetail,
) : (GroupChannel) -> Unit {

    override fun invoke(groupChannel: GroupChannel) {
        // When the current user's member state is NONE, the channel is reported as deleted by its
        // URL, and no update notice or mute check follows.
        if (groupChannel.myMemberState == MemberState.NONE) {
            this.collection.notifyChannelDeleted(this.source, this.detail, groupChannel.url)
        } else {
            this.collection.notifyChannelUpdated(this.source, this.detail)
            // Only a muted state triggers checkMuted, so an unmuted channel gets just the update
            // notice.
            if (groupChannel.myMutedState == MutedState.MUTED) {
                this.collection.checkMuted(MutedState.MUTED)
            }
        }
    }
}
