/*
 * Deferred action that gives the handler's device id listener the captured device id, together
 * with account metadata read from the handler's SDK instance at the moment it runs.
 */
package unnamed

import com.moengage.core.internal.DeviceIdHandler
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.core.model.user.registration.UserInformation

internal class DeviceIdAvailabilityNotifier(
    private val handler: DeviceIdHandler,
    private val deviceId: String,
) : () -> Unit {
    override fun invoke() {
        val userInfo = UserInformation(
            accountMetaForInstance(handler.sdkInstance),
            deviceId
        )
        handler.onDeviceIdAvailableListener.onAvailable(userInfo)
    }
}
