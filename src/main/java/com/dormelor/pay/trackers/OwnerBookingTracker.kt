/*
 * Builds analytics payloads for the owner-side booking flow and for the refund-info click. Each
 * function fills a string-keyed map and passes it, with a fixed event name, to
 * CoreTracking.trackEvent. The object holds no mutable state, so calls can come in any order and
 * each call sends a single event. Nullable inputs are put into the map as null values rather than
 * skipped, so the map keeps every key. Values read from BookingModel, RoomModel,
 * BookingRequestModel and TenantFormModel go through safe calls, so a missing model nulls only its
 * own keys.
 */
package com.dormelor.pay.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.TenantFormModel

object OwnerBookingTracker {
    /**
     * VisibleForTesting marks these event names as readable outside the object only by tests;
     * other callers go through the track functions.
     */
    @VisibleForTesting
    const val TRACK_OWNER_BOOKING_DETAIL = "[Owner] Visit Detail Booking"
    @VisibleForTesting
    const val DETAIL_PROPERTY_INFO_REFUND_CLICKED = "[User] Detail Property - Info Refund Clicked"

    @VisibleForTesting
    const val TRACK_OWNER_FILLING_ROOM_NUMBER = "[Owner] Owner Filling Room Number"
    @VisibleForTesting
    const val TRACK_OWNER_SELECT_ROOM = "[Owner] Accept - Pilih Kamar Visited"
    @VisibleForTesting
    const val TRACK_OWNER_SET_BILLING_CONTRACT = "[Owner] Accept - Atur Kontrak Tagihan Visited"
    @VisibleForTesting
    const val TRACK_OWNER_CONFIRM_BOOKING = "[Owner] Confirm Booking"
    @VisibleForTesting
    const val TRACK_OWNER_BOOKING_REQUESTS_VISITED = "[Owner] List Pengajuan Booking Visited"
    const val FROM_KOS_MANAGEMENT = "pengajuan booking-manajemen kos"
    const val FROM_OWNER_DASHBOARD = "ada yang menunggu-owner dashboard"
    const val SOURCE_HOME = "homepage"

    fun trackTenantInfoRefundClicked(
        context: Context,
        userId: Int? = null,
        userName: String? = null,
        propertyId: String? = null,
        propertyName: String? = null,
        levelName: String? = null
    ) {
        // Starts from a map that already holds "interface" and adds the five nullable arguments.
        // Omitted arguments default to null and are still put as keys with null values.
        CoreTracking.trackEvent(
            context, DETAIL_PROPERTY_INFO_REFUND_CLICKED, hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("user_id", userId)
                put("user_name", userName)
                put("property_id", propertyId)
                put("property_name", propertyName)
                put("level_name", levelName)
            }
        )
    }

    fun trackOwnerFillingRoomNumber(
        context: Context,
        bookingModel: BookingModel? = null,
        roomModel: RoomModel? = null,
        bookingRequestModel: BookingRequestModel? = null,
        ownerEmail: String? = null,
        ownerId: Int? = null,
        roomNumber: String? = null
    ) {
        // No "interface" entry is added here, unlike most other events in this object.
        // "user_email" and "user_id" carry the owner's details here, while the confirm-booking
        // event uses "user_email" for the tenant.
        CoreTracking.trackEvent(
            context,
            TRACK_OWNER_FILLING_ROOM_NUMBER,
            HashMap<String, Any?>().apply {
                put("booking_id", bookingModel?.bookingId)
                // Property name and id come from BookingModel, but the city comes from RoomModel,
                // so a null roomModel blanks only "property_city".
                put("property_name", bookingModel?.roomName)
                put("property_id", bookingModel?.roomId)
                put("property_city", roomModel?.areaFormatted)
                put("tenant_name", bookingRequestModel?.name)
                put("tenant_phone_number", bookingRequestModel?.phoneNumber)
                put("tenant_gender", bookingModel?.gender)
                put("tenant_marital_status", bookingModel?.maritalStatus)
                put("tenant_job", bookingModel?.job)
                put("user_email", ownerEmail)
                put("user_id", ownerId)
                put("room_number", roomNumber)
            })
    }

    fun trackOwnerSelectRoom(
        context: Context,
        tenantId: Int?,
        tenantName: String?,
        bookingId: String?,
        ownerId: Int?,
        ownerName: String?,
        kosName: String?
    ) {
        // Here "user_id" receives the tenant id, not the owner id; the owner is sent separately as
        // "owner_id".
        CoreTracking.trackEvent(
            context, TRACK_OWNER_SELECT_ROOM, hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("booking_id", bookingId)
                put("user_id", tenantId)
                put("tenant_name", tenantName)
                put("owner_id", ownerId)
                put("owner_name", ownerName)
                put("kos_name", kosName)
            }
        )
    }

    fun trackOwnerSetBillingContract(
        context: Context,
        tenantId: Int?,
        tenantName: String?,
        bookingId: String?,
        ownerId: Int?,
        ownerName: String?,
        kosName: String?
    ) {
        // Keys and value sources match trackOwnerSelectRoom one for one; only the event name
        // differs.
        CoreTracking.trackEvent(
            context, TRACK_OWNER_SET_BILLING_CONTRACT, hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("booking_id", bookingId)
                put("user_id", tenantId)
                put("tenant_name", tenantName)
                put("owner_id", ownerId)
                put("owner_name", ownerName)
                put("kos_name", kosName)
            }
        )
    }

    fun trackSendAcceptBooking(
        context: Context,
        roomId: Int? = null,
        roomModel: RoomModel? = null,
        bookingRequestModel: BookingRequestModel? = null,
        bookingModel: BookingModel? = null,
        tenantFormModel: TenantFormModel? = null,
        tenantId: Long? = null,
        sourceFrom: String? = null,
        roomNumber: String? = null,
        ownerName: String? = null,
        ownerPhone: String? = null,
        ownerEmail: String? = null,
        ownerId: Int? = null,
        tenantPrice: Long? = null,
        proratePrice: Long? = null,
    ) {
        // The map starts empty, so "interface" is put near the end rather than seeded. Each absent
        // model leaves null under its own keys.
        CoreTracking.trackEvent(
            context,
            TRACK_OWNER_CONFIRM_BOOKING,
            HashMap<String, Any?>().apply {

                put("booking_id", bookingModel?.bookingId)

                // "property_id" comes from the roomId argument, while "room_id" further down comes
                // from bookingRequestModel.designerRoomId; the two are filled independently.
                put("property_id", roomId)
                put("property_type", "Kost")
                put("property_name", roomModel?.roomTitle)
                put("property_city", roomModel?.areaFormatted)

                put("tenant_name", bookingRequestModel?.name)
                put("tenant_phone_number", bookingRequestModel?.phoneNumber)
                // Only the small variant of the identity photo is sent; a null model or identifier
                // yields null.
                put("tenant_id_photo", bookingRequestModel?.tenantPhotoIdentifier?.small)
                put("tenant_gender", bookingRequestModel?.genderBahasa)
                put("tenant_marital_status", bookingRequestModel?.userStatus)
                put("tenant_job", bookingRequestModel?.occupation)
                // Unlike trackOwnerFillingRoomNumber, "user_email" here holds the tenant's email
                // from the request, and the owner's email goes under "owner_email".
                put("user_email", bookingRequestModel?.email)

                put("tenant_guardians_name", bookingRequestModel?.parentName)
                put("tenant_guardians_phone_number", bookingRequestModel?.parentPhoneNumber)

                put("room_number", roomNumber)

                // The questions value is put as is, without conversion.
                put("list_of_question", tenantFormModel?.questions)

                put("booking_start_time", bookingRequestModel?.startDate)
                put("property_rent_type", bookingRequestModel?.rentType)
                // The Long price is narrowed to Int and a null price becomes 0, so 1500000L is
                // sent as 1500000 and a missing price as 0 rather than null.
                put("rent_price", tenantPrice?.toInt() ?: 0)
                put("booking_periode", bookingRequestModel?.durations)
                put("prorate_price", proratePrice)
                // Deposit and fine amounts stay null when the form is missing, unlike "dp_price"
                // below, which falls back to 0.
                put("deposit_price", tenantFormModel?.depositAmount)
                put("fine_price", tenantFormModel?.fineAmount)

                put("owner_phone_number", ownerPhone)
                put("owner_email", ownerEmail)
                put("owner_name", ownerName)

                // with(DateHelper) brings its toTrackerDateTime extension into scope so it can be
                // called on the nullable request date with the "dd MMM yyyy HH:mm" pattern. This
                // key is camel-cased, unlike the others.
                put("requestDate", with(DateHelper) { bookingModel?.requestDate.toTrackerDateTime("dd MMM yyyy HH:mm") })
                put("confirm_from", sourceFrom)

                put("fine_duration", tenantFormModel?.fineDurationType)
                put("other_price_name", tenantFormModel?.additionalCostNames)
                put("other_price", tenantFormModel?.additionalCost)
                put("dp_price", tenantFormModel?.dpAmount ?: 0)
                put("total_price", bookingRequestModel?.amount)

                // The level name comes from the room's levelInfo and is null if either the room or
                // levelInfo is missing.
                put("goldplus_status", roomModel?.levelInfo?.name)

                put("interface", "mobile-android")
                // "user_id" is the owner id in this event; the tenant goes under "tenant_id",
                // taken from the Long tenantId argument.
                put("user_id", ownerId)
                put("room_id", bookingRequestModel?.designerRoomId)
                put("tenant_id", tenantId)
            },
        )
    }

    fun trackOwnerBookingRequestsVisited(
        context: Context,
        redirectSource: String?,
        ownerId: Int?,
        ownerName: String?,
        ownerPhone: String?,
        ownerEmail: String?
    ) {
        // Passes redirectSource through unchanged under "redirection_source", alongside the
        // owner's id, name, email and phone.
        CoreTracking.trackEvent(
            context, TRACK_OWNER_BOOKING_REQUESTS_VISITED, hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("redirection_source", redirectSource)
                put("owner_id", ownerId)
                put("owner_name", ownerName)
                put("owner_email", ownerEmail)
                put("owner_phone_number", ownerPhone)
            }
        )
    }

    fun trackOwnerBookingDetailVisited(
        context: Context,
        redirectSource: String?,
        userId: Int?,
        paymentStatus: String?,
        bookingId: String?,
        bookingStatus: String?,
        bookingPeriod: String?,
        bookingStartTime: String?,
        bookingEndTime: String?,
        propertyId: Int?,
        propertyName: String?,
        propertyCity: String?,
        propertyRentType: String?,
        tenantId: Int?,
        tenantName: String?,
        tenantGender: String?,
        tenantJob: String?,
        tenantMarital: String?,
        tenantDescription: String?,
        tenantIdPhoto: String?,
        tenantSelfiePhoto: String?,
        bookingCountDown: Long?
    ) {
        // Every parameter is required but nullable, so callers must pass each value explicitly,
        // using null where it is unknown. Each value maps to one key without conversion.
        CoreTracking.trackEvent(
            context, TRACK_OWNER_BOOKING_DETAIL, hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("redirection_source", redirectSource)
                put("user_id", userId)
                put("payment_status", paymentStatus)
                put("booking_id", bookingId)
                put("booking_status", bookingStatus)
                put("booking_periode", bookingPeriod)
                put("booking_start_time", bookingStartTime)
                put("booking_end_time", bookingEndTime)
                put("property_id", propertyId)
                put("property_name", propertyName)
                put("property_city", propertyCity)
                put("property_rent_type", propertyRentType)
                put("tenant_id", tenantId)
                put("tenant_name", tenantName)
                put("tenant_gender", tenantGender)
                put("tenant_job", tenantJob)
                put("tenant_marital_status", tenantMarital)
                put("tenant_description", tenantDescription)
                put("tenant_id_photo", tenantIdPhoto)
                put("tenant_selfie_photo", tenantSelfiePhoto)
                // The countdown is sent as a raw Long under a mixed-case key; no unit conversion
                // happens here.
                put("booking_SLA_hourly_countdown", bookingCountDown)
            }
        )
    }
}
