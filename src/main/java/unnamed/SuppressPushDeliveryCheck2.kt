/*
 * Reports whether a scheduled file message request asks for push notifications to be suppressed,
 * by comparing its delivery option with SUPPRESS.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.CreateScheduledFileMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

class SuppressPushDeliveryCheck2(
    private val request: CreateScheduledFileMessageRequest
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return request.params.pushNotificationDeliveryOption ==
               PushNotificationDeliveryOption.SUPPRESS
    }
}
