@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

// The message chunk is internal to the Sendbird library.
internal object GroupChannelMessageChunkGetter3 : (GroupChannel) -> MessageChunk? {
  /**
   * Reading this property relies on the suppressed visibility checks above, since the chunk type
   * is library-internal.
   */
  override fun invoke(groupChannel: GroupChannel): MessageChunk? = groupChannel.messageChunk
}
