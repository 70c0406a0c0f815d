// Stand-in for the Sendbird Chat SDK (not served by any registry): the push side of the SDK. The helper
// keeps the app's push handler, to which SendbirdFirebaseMessagingService hands messages and new tokens;
// no token is registered with a chat service.
package com.sendbird.android.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

abstract class SendbirdPushHandler {
    /** Whether a token equal to the one registered before should be skipped. */
    protected abstract fun isUniquePushToken(): Boolean

    abstract fun onMessageReceived(context: Context, remoteMessage: RemoteMessage)

    open fun onNewToken(newToken: String?) {}
}

object SendbirdPushHelper {
    @Volatile
    internal var handler: SendbirdPushHandler? = null
        private set

    @JvmStatic
    fun registerHandler(handler: SendbirdPushHandler) {
        this.handler = handler
    }

    @JvmStatic
    fun unregisterHandler() {
        handler = null
    }
}
