/*
 * Callback run when a group channel update arrives. It finds the fragment's chat entries whose
 * channel URL matches the channel held since construction, then replaces each matching entry's
 * channel, clears its category and recomputes its read status. Finally it hands the list back to
 * the fragment. The index given at construction selects a branch, and both branches run the same
 * steps.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.sendbird.android.channel.GroupChannel

class ChannelUpdateHandler(
    private val fragment: GroupListChannelFragment,
    private val channel: GroupChannel,
    private val index: Int
) : (GroupChannel) -> Unit {

    override fun invoke(updatedChannel: GroupChannel) {
        when (index) {
            0 -> {
                val chatList: List<ChatGroupModel> = fragment.chatList
                // Matching is by URL, so every entry with that URL is updated, not just the first
                // one.
                chatList.forEachIndexed { i, chatGroup ->
                    if (chatGroup.chatGroupChannel?.url == channel.url) {
                        // Entries are changed in place inside the fragment's own list, so the
                        // fragment's chatList already holds the new state before updateChatList
                        // runs.
                        chatList[i].chatGroupChannel = channel
                        chatList[i].category = null
                        // Read status is derived from the held channel's last message, so it
                        // follows whatever that channel object carries.
                        chatList[i].isFullyRead =
                            GroupChannelUtils.getChatReadStatus(channel, channel.lastMessage)
                    }
                }
                // The same mutated list is passed back, not a copy.
                fragment.updateChatList(fragment.chatList)
            }
            else -> {
                val chatList: List<ChatGroupModel> = fragment.chatList
                chatList.forEachIndexed { i, chatGroup ->
                    if (chatGroup.chatGroupChannel?.url == channel.url) {
                        chatList[i].chatGroupChannel = channel
                        chatList[i].category = null
                        chatList[i].isFullyRead =
                            GroupChannelUtils.getChatReadStatus(channel, channel.lastMessage)
                    }
                }
                fragment.updateChatList(fragment.chatList)
            }
        }
    }
}
