/*
 * Lazily checks whether a user-message request asks to suppress push delivery; any option other
 * than SUPPRESS gives false.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendUserMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

class SuppressPushOptionCheck(val request: SendUserMessageRequest) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return request.params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
    }
}
