/*
 * Builds a log message reporting the current permission state and the device attribute, possibly
 * null, formatted only when the function is invoked.
 */
package unnamed

import com.moengage.core.internal.model.DeviceAttribute

class PermissionStateLogMessage(private val currentState: Boolean,
                                private val deviceAttribute: DeviceAttribute?) : () -> String {
    override fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler updatePermissionStateIfRequired(): currentState: $currentState, deviceAttribute: $deviceAttribute"
    }
}
