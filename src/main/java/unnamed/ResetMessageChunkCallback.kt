/*
 * Stateless callback that resets the message chunk of whichever group channel it receives.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel

object ResetMessageChunkCallback : (GroupChannel) -> Unit {
    override fun invoke(it: GroupChannel) {
        it.resetMessageChunk()
    }
}
