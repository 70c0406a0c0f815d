/*
 * Reports, when invoked, whether the scheduled user message request asks for its push notification
 * delivery to be suppressed.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.CreateScheduledUserMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

class SuppressPushOptionCheck2(
    private val request: CreateScheduledUserMessageRequest,
) : Function0<Boolean> {
    override fun invoke(): Boolean = request.params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
}
