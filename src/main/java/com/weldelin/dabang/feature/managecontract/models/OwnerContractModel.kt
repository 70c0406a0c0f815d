/*
 * Holds one owner-side contract record whose fields are all nullable and default to null, so it
 * can be built from any subset of named arguments. Derived members format the room number for
 * display and report whether the two tenant photo objects are present.
 */
package com.weldelin.dabang.feature.managecontract.models

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel

data class OwnerContractModel(
    val id: Int? = null,
    val roomId: Int? = null,
    val roomSongId: Int? = null,
    val roomName: String? = null,
    val tenantId: Int? = null,
    val tenantName: String? = null,
    val tenantPhoneNumber: String? = null,
    val tenantPhoto: PhotoUrlModel? = null,
    val tenantPhotoId: Int? = null,
    val tenantPhotoIdentifier: PhotoUrlModel? = null,
    val tenantPhotoIdentifierId: Int? = null,
    val status: String? = null,
    val statusLabel: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val roomNumber: String? = null,
    val durationUnit: String? = null,
    val duration: Int? = null,
    val isClaim: Boolean? = null,
    val code: String? = null,
) {

    /**
     * A null or blank room number yields TEXT_ROOM_DEFAULT. Otherwise the prefix is joined as is,
     * so roomNumber "12" gives "Kamar 12".
     */
    val nonNullRoomNumber: String get() {
        if(roomNumber.isNullOrBlank()) {
            return TEXT_ROOM_DEFAULT
        }
        return "$TEXT_ROOM$roomNumber"
    }

    fun hasTenantKtp() = tenantPhotoIdentifier != null

    fun hasTenantPhoto() = tenantPhoto != null

    companion object {
        const val TEXT_ROOM = "Kamar "
        const val TEXT_ROOM_DEFAULT = "Kamar pilih di tempat"
    }
}
