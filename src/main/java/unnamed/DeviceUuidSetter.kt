/*
 * Passes the received string to the entity's setDeviceUuid; every kind value, 0 or any other,
 * makes this same call.
 */
package unnamed

import com.weldelin.dabang.entities.DeviceDetailEntity

class DeviceUuidSetter(private val entity: DeviceDetailEntity, private val kind: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> entity.setDeviceUuid(p1)
            else -> entity.setDeviceUuid(p1)
        }
    }

}
