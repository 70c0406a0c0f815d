/*
 * Carries two message lists; messages is a copy the holder may edit.
 */
package unnamed

import com.sendbird.android.message.BaseMessage

class ChannelMessageChanges(
    _messages: List<BaseMessage> = listOf(),
    val upsertToSentMessages: List<BaseMessage> = listOf()
) {
    val messages: MutableList<BaseMessage> = _messages.toMutableList()
}
