/*
 * Supplies a fixed log message for the device-id lookup; the shared INSTANCE is reused instead of
 * allocating per call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DeviceIdLogMessage2(arity: Int) : Lambda<String>(arity), Function0<String> {

    override fun invoke(): String {
        return "Core_DataUtils getDeviceId() : "
    }

    companion object {
        @JvmField
        val INSTANCE = DeviceIdLogMessage2(0)
    }
}
