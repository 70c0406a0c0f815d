/*
 * Builds a log message from the FCM handler's tag and a registerForPushToken() label on each call.
 */
package unnamed

import com.moengage.firebase.internal.FcmHandlerImpl

@Suppress("ClassName")
internal class PushTokenRegistrationLogMessage(
    private val handler: FcmHandlerImpl
): () -> String {
    override fun invoke(): String {
        return "${handler.tag} registerForPushToken() : "
    }
}
