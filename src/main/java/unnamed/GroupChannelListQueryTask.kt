/*
 * Runs a public group channel list query synchronously and passes the outcome to the callback
 * handler through runOnThreadOption, with success and SendbirdException wrapped in separate
 * objects.
 */
package unnamed

import com.sendbird.android.channel.query.PublicGroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class GroupChannelListQueryTask(
    private val query: PublicGroupChannelListQuery,
    private val handler: GroupChannelsCallbackHandler
) : () -> Unit {
    override fun invoke() {
        try {
            val result = query.nextBlocking()
            // The query's g flag is set to false on both the success and the error path before the
            // handler is called.
            query.g = false
            handler.runOnThreadOption(GroupChannelListSuccess(result))
        } catch (exception: SendbirdException) {
            query.g = false
            handler.runOnThreadOption(GroupChannelListError(exception))
        }
    }

}
