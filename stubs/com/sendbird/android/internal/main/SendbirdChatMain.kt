// Stand-in for the Sendbird SDK's internal SendbirdChatMain: the chat SDK's main instance; no chat service is reached here, so authentication fails with a SendbirdException; only what the tree's sources call.
package com.sendbird.android.internal.main

import com.sendbird.android.AuthTokenType
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.user.User

internal class SendbirdChatMain {
    /** The channels of the one chat session (the in-process chat store's). */
    val channelManager: ChannelManager
        get() = SendbirdChat.channelManager

    fun authenticate(
        userId: String,
        accessToken: String?,
        authTokenType: AuthTokenType,
        apiHost: String?,
        handler: (User?, SendbirdException?) -> Unit
    ) {
        handler(null, SendbirdConnectionRequiredException("No chat service to authenticate $userId with."))
    }
}
