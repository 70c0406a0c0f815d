/*
 * Fetches the next page of a group channel list query on the calling thread and hands either the
 * channels or the SendbirdException to the handler through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class NextBlockingGroupChannelTask(
    private val query: GroupChannelListQuery,
    private val handler: GroupChannelsCallbackHandler
) : () -> Unit {
    override fun invoke() {
        val channels: List<GroupChannel>
        try {
            channels = query.nextBlocking()
            // The query's g flag is cleared on both success and failure, each time before the
            // handler is notified.
            query.g = false
        } catch (e: SendbirdException) {
            query.g = false
            runOnThreadOption(handler, GroupChannelsErrorLambda(e))
            return
        }
        runOnThreadOption(handler, GroupChannelsResultCallback(channels))
    }
}
