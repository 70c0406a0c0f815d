/*
 * Supplies a fixed log-message prefix string through one shared, stateless INSTANCE of arity 0.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DeviceIdLogMessage3(arity: Int) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String {
        return "Core_DataUtils getDeviceId() : "
    }

    companion object {
        @JvmField
        val INSTANCE: DeviceIdLogMessage3 = DeviceIdLogMessage3(0)
    }
}
