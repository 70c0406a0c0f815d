// Stand-in for the Sendbird Platform API (server side, not served by any registry): what the app's API server asks
// of the chat service, here made on the in-process chat store of the SDK stand-in (the API stand-in calls it by name).
package com.sendbird.android.internal.channel

import com.sendbird.android.SendbirdChat

object PlatformApi {
    /**
     * Creates the group channel [channelUrl] of [userIds], each a joined member (an existing channel gets the
     * missing ones); [metaData] goes on the users it names.
     */
    @JvmStatic
    fun createGroupChannel(channelUrl: String, userIds: List<String>, metaData: Map<String, Map<String, String>>) {
        SendbirdChat.channelManager.createGroupChannel(channelUrl, userIds, metaData)
    }

    /** As above, the channel named [name] (the API server names a kos's chat after the kos). */
    @JvmStatic
    fun createGroupChannel(channelUrl: String, name: String, userIds: List<String>, metaData: Map<String, Map<String, String>>) {
        SendbirdChat.channelManager.createGroupChannel(channelUrl, userIds, metaData).name = name
    }

    /** Sets [metaData] in the metadata of the group channel [channelUrl] (the API server writes a kos chat's room there). */
    @JvmStatic
    fun updateChannelMetaData(channelUrl: String, metaData: Map<String, String>) {
        SendbirdChat.channelManager.getGroupChannel(channelUrl)?.storeMetaData(metaData)
    }

    /** Creates the user [userId] with [nickname], or renames a stored one. */
    @JvmStatic
    fun createUser(userId: String, nickname: String) {
        SendbirdChat.channelManager.user(userId).nickname = nickname
    }

    /** Sends [message] into the group channel [channelUrl] on behalf of its member [senderId]. */
    @JvmStatic
    fun sendUserMessage(channelUrl: String, senderId: String, message: String) {
        SendbirdChat.channelManager.getGroupChannel(channelUrl)?.storeMessageFrom(senderId, message)
    }
}
