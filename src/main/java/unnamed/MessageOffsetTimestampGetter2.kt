/*
 * Stateless function object that returns a group channel's messageOffsetTimestamp.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel

object MessageOffsetTimestampGetter : (GroupChannel) -> Long {

    override fun invoke(groupChannel: GroupChannel): Long = groupChannel.messageOffsetTimestamp
}
