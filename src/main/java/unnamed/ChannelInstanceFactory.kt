/*
 * Function object that builds a BaseChannel of the given ChannelType from its JSON by delegating
 * to ChannelManager.createChannelInstance.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager

internal class ChannelInstanceFactory(private val manager: ChannelManager) : (ChannelType, JsonObject) -> BaseChannel {
    override fun invoke(type: ChannelType, json: JsonObject) = manager.createChannelInstance(type, json)
}
