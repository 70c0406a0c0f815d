/*
 * Function object that returns a GroupChannel's messageChunk, which may be null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

object GroupChannelMessageChunkGetter8:Function1<GroupChannel, MessageChunk?> {
  override fun invoke(p1: GroupChannel): MessageChunk? {
    return p1.messageChunk
  }
}
