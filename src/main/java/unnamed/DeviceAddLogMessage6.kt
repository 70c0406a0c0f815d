package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

/**
This is a function that returns a string message for logging purposes.
It takes a DeviceAddHandler object as a parameter.

Parameters:
- handler: The DeviceAddHandler object.

Returns:
- The tag of the DeviceAddHandler object concatenated with the string " initiateDeviceAdd() : ".
 */
class DeviceAddLogMessage6(private val handler: DeviceAddHandler) : Function0<String> {
    /**
     * This is an implementation of the invoke function in the Function0<String> interface.
     * It takes the tag of the DeviceAddHandler object and concatenates it with the string " initiateDeviceAdd() : ".
     * Parameters:
     * - None
     * Returns:
     * - The tag of the DeviceAddHandler object concatenated with the string " initiateDeviceAdd() : ".
     */
    override fun invoke(): String {
        // Nothing follows the trailing separator, so the text is only the tag and method name. The
        // tag is read each time invoke runs.
        return handler.tag + " initiateDeviceAdd() : "
    }
}
