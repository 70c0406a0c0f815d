/*
 * Reports whether the command's push delivery option is SUPPRESS; the option is read when the
 * check is called, not when it is built.
 */
package unnamed

import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand
import com.sendbird.android.message.PushNotificationDeliveryOption

class IsSuppressedPushCheck(
    @JvmField val command: SendBaseMessageCommand,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return command.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS
    }
}
