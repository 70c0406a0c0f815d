package unnamed

import com.sendbird.android.internal.network.commands.api.message.UpdateScheduledUserMessageRequest
import com.sendbird.android.message.PushNotificationDeliveryOption

/**
 * Returns a lambda that checks whether the scheduled message update's params ask to suppress push
 * notifications.
 */
private fun suppressPushCheck(
    request: UpdateScheduledUserMessageRequest,
) = {
    request.params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
}
