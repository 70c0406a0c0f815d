/*
 * Holds one booking draft's rent terms, tenant details and room as a Parcelable, and turns its
 * stored rent count type key into display text.
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import com.dormelor.pay.enums.RentBookingType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRoomDraftEntity(
    val id: Int,
    val rentCountType: String,
    val duration: Int,
    val checkin: String,
    val checkout: String,
    val tenantName: String,
    val tenantGender: String,
    val tenantPhone: String,
    val tenantIntroduction: String,
    val tenantJob: String,
    val tenantWorkPlace: String,
    val tenantDescription: String,
    val totalRentCount: Int,
    val isMarried: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val room: RoomDraftEntity
): Parcelable {
    /**
     * Checks rentCountType against five RentBookingType keys in order; any value that matches none
     * of them, unknown ones included, yields QUARTERLY's local text.
     */
    val rentCountTypeInLocalText: String
        get() = when (rentCountType) {
            RentBookingType.DAILY.key -> RentBookingType.DAILY.localText
            RentBookingType.WEEKLY.key -> RentBookingType.WEEKLY.localText
            RentBookingType.MONTHLY.key -> RentBookingType.MONTHLY.localText
            RentBookingType.YEARLY.key -> RentBookingType.YEARLY.localText
            // QUARTERLY has no branch of its own, so its key reaches the else case.
            RentBookingType.SEMIANNUALLY.key -> RentBookingType.SEMIANNUALLY.localText
            else -> RentBookingType.QUARTERLY.localText
        }
}
