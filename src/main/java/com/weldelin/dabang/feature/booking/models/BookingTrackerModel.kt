/*
 * Collects the details of one booking: the tenant, the property, and the choices made along the
 * way. getDefault builds a starting instance from the session, a tenant model, a preview entity
 * and a status string, and leaves every other field null. The var fields can be reassigned on that
 * same instance as the user changes options. getDuration turns a pair of timestamps into the whole
 * seconds stored in duration.
 */
package com.weldelin.dabang.feature.booking.models

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Every property is nullable and defaults to null, so callers can set any subset by name. The val
 * fields are fixed once the object is built. The var fields can be reassigned in place, and
 * because this is a data class, equals and copy include them.
 */
data class BookingTrackerModel(

    val userId: Int? = null,

    val userName: String? = null,

    val tenantPhoneNumber: String? = null,

    val userEmail: String? = null,

    val propertyId: Int? = null,

    val propertyCity: String? = null,

    val propertySubDistrict: String? = null,

    val propertyName: String? = null,

    val propertyType: String? = null,

    val propertyArea: String? = null,

    val isMamiRooms: Boolean? = null,

    val goldPlusStatus: String? = null,

    val propertyUpdatedAt: String? = null,

    val propertyRentType: String? = null,

    val propertyMonthlyPrice: String? = null,

    val tenantName: String? = null,

    val tenantWorkPlace: String? = null,

    val tenantCity: String? = null,

    val tenantBirthday: String? = null,

    val tenantMaritalStatus: String? = null,

    val totalRenter: Int? = null,

    val bookingPeriod: Int? = null,

    val bookingCheckIn: String? = null,

    val bookingStartTime: String? = null,

    val isVerifyEmail: Boolean? = null,

    val isVerifyPhone: Boolean? = null,

    val isVerifyIdentifier: Boolean? = null,

    val levelName: String? = null,

    val requestDate: String? = null,

    val ownerId: Int? = null,

    val ownerName: String? = null,

    val isFlashSale: Boolean? = null,

    val redirectionSource: String? = null,

    val lastSection: String? = null,

    val isMarried: Boolean? = null,

    val isBringChild: Boolean? = null,

    val isUploadKTP: Boolean? = null,

    val isUploadKK: Boolean? = null,

    val isUploadMarriageDoc: Boolean? = null,

    val uploadKTPDuration: Int? = null,

    val uploadKKDuration: Int? = null,

    val uploadMarriageDocDuration: Int? = null,

    val addFeeFacility: String? = null,

    val additionalNotes: String? = null,

    // Flag to know if rent duration updated
    val isRentDurationChanged: Boolean? = null,

    // Tenant gender
    var tenantGender: String? = null,

    // Tenant selected job
    var tenantJob: String? = null,

    // University name
    var universityName: String? = null,

    // Company name
    var companyName: String? = null,

    // Other job name
    var otherJobName: String? = null,

    // Selected rent price type
    var rentPriceType: String? = null,

    // Flag to know if user changed rent price type
    var isRentPriceChanged: Boolean? = null,

    // Selected payment type
    var payMethodType: String? = null,

    // Flag to know if user changed payment type
    var isPayMethodChanged: Boolean? = null,

    // Selected voucher ID
    var voucherId: Int? = null,

    // Voucher code
    var voucherCode: String? = null,

    // Voucher error code
    var voucherErrorCode: Int? = null,

    // Track how long user spend time in the screen in seconds
    var duration: Int? = null,

    var faqType: String? = null

) {
    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method on the class, without going
         * through Companion.
         */
        @JvmStatic
        fun getDefault(
            propertyId: Int?,
            bookingTenant: BookingTenantModel?,
            previewBooking: PreviewBookingLoaderEntity?,
            gpStatus: String?
        ): BookingTrackerModel {
            // The user ID is read from DormeLorSession each time this is called. Name, phone,
            // email and property name fall back to an empty string, and isMamiRooms falls back to
            // false. City, subdistrict and area stay null when missing. Fields not listed keep
            // their null defaults.
            return BookingTrackerModel(
                userId = DormeLorSession.userId,
                userName = bookingTenant?.name ?: "",
                tenantPhoneNumber = bookingTenant?.phone ?: "",
                userEmail = bookingTenant?.email ?: "",
                propertyId = propertyId.or0(),
                propertyCity = previewBooking?.room?.city,
                propertySubDistrict = previewBooking?.room?.subdistrict,
                propertyName = previewBooking?.room?.name ?: "",
                propertyArea = previewBooking?.room?.areaLabel,
                isMamiRooms = previewBooking?.room?.isMamirooms ?: false,
                goldPlusStatus = gpStatus
            )
        }

        /**
         * Also JvmStatic. The result is meant for the duration field, which counts seconds.
         */
        @JvmStatic
        fun getDuration(startTimestamp: Long, endTimestamp: Long): Int {
            // A zero start or end is treated as unset and yields 0. Otherwise the millisecond
            // difference is divided by 1000 and truncated, so start 1000 and end 4500 give 3500 /
            // 1000 = 3. An end before the start gives a negative value.
            return if (startTimestamp == 0L || endTimestamp == 0L) 0
                else ((endTimestamp - startTimestamp) / 1000).toInt()
        }
    }
}
