/*
 * Stores the received device UUID on the tenant auth entity; whatever the selector value, the same
 * field is set.
 */
package unnamed

import com.weldelin.dabang.entities.TenantAuthEntity

class TenantDeviceUuidSetter(
    private val tenantAuth: TenantAuthEntity,
    private val selector: Int // 0=LoginTenant, otherwise SetPassword
) : (String) -> Unit {

    override fun invoke(deviceUuid: String) {
        if (selector == 0) {
            tenantAuth.deviceUuid = deviceUuid
        } else {
            tenantAuth.deviceUuid = deviceUuid
        }
    }
}
