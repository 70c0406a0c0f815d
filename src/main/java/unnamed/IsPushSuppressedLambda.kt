package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

/**
 * True when the file message was sent with push delivery suppressed.
 */
class IsPushSuppressedLambda(private val request: SendFileMessageRequest) : () -> Boolean {

    override operator fun invoke(): Boolean {
        return request.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
    }
}
