// Stand-in for the Sendbird Chat SDK (not served by any registry): the Firebase messaging service that the
// SDK ships. It hands each message and each new token to the push handler that the app registered.
package com.sendbird.android.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class SendbirdFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        SendbirdPushHelper.handler?.onMessageReceived(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        SendbirdPushHelper.handler?.onNewToken(token)
    }
}
