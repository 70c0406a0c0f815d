/*
 * Routes a GroupChannelsCallbackHandler result to one of three targets. Type 0 forwards both
 * arguments to a two-argument function. Type 1 stores the result in a ChatViewModel and then
 * clears its list-loading flag. Any other type hands non-null channels to
 * ChannelListResultNotifier through runOnThreadOption, together with the collection's v.
 */
package unnamed

import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class GroupChannelsResultDispatcher(@JvmField val target: Any, @JvmField val type: Int) : GroupChannelsCallbackHandler {

    // The type decides what the target is: a plain callback, the chat view model or a channel collection.
    override fun onResult(channels: List<GroupChannel>?, sendbirdException: SendbirdException?) {
        when (type) {
            // If the target does not match the type, the cast throws ClassCastException before
            // anything is delivered.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (List<GroupChannel>?, SendbirdException?) -> Unit).invoke(channels, sendbirdException)
            }
            1 -> {
                val chatViewModel = target as ChatViewModel
                chatViewModel.setQueryChannelResult(channels, sendbirdException)
                chatViewModel.setGettingListGroup(false)
            }
            else -> {
                val groupChannelCollection = target as GroupChannelCollection
                // A null list is dropped, even when an exception came back, so the collection
                // receives nothing for a failed query.
                if (channels != null) {
                    runOnThreadOption(groupChannelCollection.v, ChannelListResultNotifier(channels))
                }
            }
        }
    }
}
