/*
 * Sets the entity's deviceUuid to the passed string; every caseIndex value, unknown ones included,
 * performs the same assignment.
 */
package unnamed

import com.weldelin.dabang.entities.OwnerAuthEntity

class OwnerAuthDeviceUuidSetter(private val entity: OwnerAuthEntity, private val caseIndex: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when(caseIndex) {
            0 -> entity.deviceUuid = value
            1 -> entity.deviceUuid = value
            else -> entity.deviceUuid = value
        }
    }
}
