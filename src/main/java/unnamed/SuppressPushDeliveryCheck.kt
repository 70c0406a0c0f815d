/*
 * Reports whether a scheduled file message update request asks to suppress push notification
 * delivery. Any other option yields false.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.UpdateScheduledFileMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

internal class SuppressPushDeliveryCheck(private val request: UpdateScheduledFileMessageRequest) : () -> Boolean {
    override fun invoke() = request.params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
}
