/*
 * Registers and removes Sendbird channel event handlers and fetches group channels by url,
 * catching the SDK's exceptions and reporting them to FirebaseApplication. Adding a handler before
 * the SDK is set up triggers initialization and one more attempt.
 */
package com.weldelin.dabang.feature.chat.utils

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import unnamed.GroupChannelResultHandler

object ChannelUtils {

    fun addChannelHandler(
        handlerId: String = "channel_handler_id",
        handler: BaseChannelHandler
    ) {
        // On a not-initialized error the SDK is initialized and the add is tried again, except
        // under tests, where it returns; the original exception is still recorded after the retry,
        // and any other exception is only recorded.
        try {
            SendbirdChat.addChannelHandler(handlerId, handler)
        } catch (e: Exception) {
            if (SendBirdUtils.isSendbirdNotInitialized(e.message)) {
                if (ApplicationProvider.isRunningOnTestEnvironment()) return
                SendBirdUtils.initSendbirdSdk(ApplicationProvider.context)
                addChannelHandler(handlerId, handler)
            }
            FirebaseApplication.recordException(e)
        }
    }

    fun removeChannelHandler(handlerId: String = "channel_handler_id") {
        try {
            SendbirdChat.removeChannelHandler(handlerId)
        } catch (e: Exception) {
            if (!ApplicationProvider.isRunningOnTestEnvironment()) {
                FirebaseApplication.recordException(e)
            }
        }
    }

    /**
     * Exceptions thrown before the request starts are recorded outside tests, and callBack is not
     * invoked in that case.
     */
    fun getCurrentGroupChannel(urlChannel: String, callBack: GroupChannelCallbackHandler) {
        try {
            GroupChannel.getChannel(urlChannel, GroupChannelResultHandler(callBack, 1))
        } catch (e: Exception) {
            if (!ApplicationProvider.isRunningOnTestEnvironment()) {
                FirebaseApplication.recordException(e)
            }
        }
    }

    //channel handler ID
    const val CHANNEL_HANDLER_GROUP_ID = "channel_handler_group"
}
