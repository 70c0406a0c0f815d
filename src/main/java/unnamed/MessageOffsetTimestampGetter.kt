/*
 * Reads a GroupChannel's messageOffsetTimestamp as a reusable function value.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel

object MessageOffsetTimestampGetter : (GroupChannel) -> Long {
    override fun invoke(channel: GroupChannel): Long = channel.messageOffsetTimestamp
}
