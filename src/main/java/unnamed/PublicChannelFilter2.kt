/*
 * Predicate that keeps only public group channels.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel

object PublicChannelFilter2 : Function1<GroupChannel, Boolean> {
    override fun invoke(groupChannel: GroupChannel): Boolean = groupChannel.isPublic
}
