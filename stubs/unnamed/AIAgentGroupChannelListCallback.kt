// Stand-in for the Sendbird SDK's internal AIAgentGroupChannelListCallback: takes the server's reply to an AI agent group
// channel list page: the query is marked not loading, a reply moves its token on ("next"; empty ends the paging) and
// hands the page's channels, as the channel cache builds them, to the handler; an error goes to the handler; only what
// the tree's sources call.
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.AIAgentGroupChannelListQuery
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class AIAgentGroupChannelListCallback(
    private val query: AIAgentGroupChannelListQuery,
    private val handler: GroupChannelsCallbackHandler?,
) : ResponseHandler<JsonObject> {
    override fun onResult(response: Response<JsonObject>) {
        when (response) {
            is Response.Success -> {
                val json = response.value
                val channels = synchronized(query) {
                    query.token = json.getStringOrDefault("next", "")
                    query.hasNext = query.token.isNotEmpty()
                    query.loading = false
                    query.channelManager.channelCacheManager
                        .createOrUpdateChannels(ChannelType.GROUP, json.getAsJsonObjectList("channels", emptyList()))
                        .filterIsInstance<GroupChannel>()
                }
                runOnThreadOption(handler) { it.onResult(channels, null) }
            }
            is Response.Failure -> {
                synchronized(query) { query.loading = false }
                runOnThreadOption(handler) { it.onResult(null, response.e) }
            }
        }
    }
}
