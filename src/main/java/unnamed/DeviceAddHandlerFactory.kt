/*
 * Creates a new DeviceAddHandler on each invocation, built from a property of the given
 * controller.
 */
package unnamed

import com.moengage.core.internal.CoreController
import com.moengage.core.internal.data.device.DeviceAddHandler

internal class DeviceAddHandlerFactory(
    private val controller: CoreController
) : Function0<DeviceAddHandler> {

    override fun invoke(): DeviceAddHandler =
        DeviceAddHandler(
            controller.a
        )
}
