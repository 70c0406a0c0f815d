/*
 * Resets the message chunk of whichever GroupChannel it is applied to.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel

class GroupChannelMessageChunkReset(
  
): (GroupChannel) -> Unit {
  override fun invoke(it: GroupChannel) {
    it.resetMessageChunk()
  }
}
