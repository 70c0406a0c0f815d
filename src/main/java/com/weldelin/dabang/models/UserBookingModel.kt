/*
 * Holds one booking's tenant, property, owner, price and schedule details as nullable values, and
 * turns them into an ordered list of key/value pairs through generateParams. The only logic is in
 * how that list is built: absent list fields become empty lists, and a missing or zero schedule
 * date becomes the text "null" through trackScheduleDate.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting

/**
 * Parameters with a default of null may be left out by callers. The others have no default, so
 * each call must pass them, even if only as null.
 */
data class UserBookingModel(
        val userId: Int?,
        val bookingStatus: String?,
        val propertyType: String?,
        val propertyRentType: String?,
        val bookingStartTime: String?,
        val bookingEndTime: String?,
        val bookingPeriode: String?,
        val tenantName: String?,
        val tenantPhoneNumber: String?,
        val tenantGender: String?,
        val propertyId: Int?,
        val propertyName: String?,
        val ownerName: String?,
        val ownerPhoneNumber: String?,
        val propertyAddress: String?,
        val propertyArea: String? = null,
        val ownerEmail : String? = null,
        val propertyProvince : String? = null,
        val propertyCity : String? = null,
        val propertySubdistrict : String? = null,
        val bookingId: String?,
        val requestDate: String?,
        val propertyPhotoMedium: String?,
        val propertyFacilities: List<String>?,
        val rentCountType : String?,
        val propertyTotalRoom: String?,
        val bookingExpiredDate: String?,
        val bookingCancelReason: String?,
        val basePrice: Int?,
        val otherPriceName: ArrayList<String>? = null,
        val adminPrice: Int?,
        val depositPrice: Int? = null,
        val dpPrice: Int? = null,
        val proratePrice: String? = null,
        val scheduleDate: String? = null,
        val finePrice: Int? = null,
        val bookingDurationType: String?,
        val totalPrice: Int? = null,
        val isPremium: Boolean? = null,
        val isPromoted: Boolean? = null,
        val isBooking : Boolean? = null,
        val tenantJob : String? = null,
        val redirectionSource: String? = null,
        val propertyUrl: String? = null
) {
    // A missing schedule date or "0" is tracked as the text "null"
    @get:VisibleForTesting
    val trackScheduleDate get() = if ((scheduleDate ?: "null") == "0") "null" else scheduleDate ?: "null"
    // Builds a new list on each call, with pairs in the fixed order of the add calls below. Most
    // values are passed through unchanged, nulls included, so a consumer sees a key with a null
    // value rather than a missing key.
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        // Pair values are typed Any? so one list can hold ints, strings, booleans, lists and nulls
        // side by side.
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair("user_id", userId))
        params.add(Pair("booking_status", bookingStatus))
        params.add(Pair("property_type", propertyType))
        params.add(Pair("property_rent_type", propertyRentType))
        params.add(Pair("booking_start_time", bookingStartTime))
        params.add(Pair("booking_end_time", bookingEndTime))
        params.add(Pair("booking_periode", bookingPeriode))
        params.add(Pair("tenant_name", tenantName))
        params.add(Pair("tenant_phone_number", tenantPhoneNumber))
        params.add(Pair("tenant_gender", tenantGender))
        params.add(Pair("property_id", propertyId))
        params.add(Pair("property_name", propertyName))
        params.add(Pair("owner_name", ownerName))
        params.add(Pair("owner_phone_number", ownerPhoneNumber))
        params.add(Pair("owner_email", ownerEmail))
        params.add(Pair("property_address", propertyAddress))
        params.add(Pair("property_area", propertyArea))
        params.add(Pair("property_province", propertyProvince))
        params.add(Pair("property_city", propertyCity))
        params.add(Pair("property_subdistrict", propertySubdistrict))
        params.add(Pair("booking_id", bookingId))
        // This key is camel case rather than snake case, so a consumer must look it up by exactly
        // this spelling.
        params.add(Pair("requestDate", requestDate))
        params.add(Pair("property_photo_medium", propertyPhotoMedium))
        params.add(Pair("rent_count_type", rentCountType))
        params.add(Pair("property_total_room", propertyTotalRoom))
        params.add(Pair("booking_expired_date", bookingExpiredDate))
        params.add(Pair("booking_cancel_reason", bookingCancelReason))
        params.add(Pair("base_price", basePrice))
        // A null facility list is sent as an empty list, so this key never carries null. A
        // non-null list is passed as the same object, not a copy.
        params.add(Pair("property_facilities", propertyFacilities ?: arrayListOf<String>()))
        // Same rule as facilities: a null otherPriceName becomes an empty list.
        params.add(Pair("other_price_name", otherPriceName ?: arrayListOf<String>()))
        params.add(Pair("admin_price", adminPrice))
        params.add(Pair("deposit_price", depositPrice))
        params.add(Pair("dp_price", dpPrice))
        params.add(Pair("prorate_price", proratePrice))
        // Uses the derived value, not scheduleDate itself. For example, null gives "null", "0"
        // gives "null", and "5" stays "5".
        params.add(Pair("schedule_date", trackScheduleDate))
        params.add(Pair("fine_price", finePrice))
        params.add(Pair("tenant_job", tenantJob))
        params.add(Pair("booking_duration_type", bookingDurationType))
        params.add(Pair("total_price", totalPrice))
        params.add(Pair("property_url", propertyUrl))
        params.add(Pair("is_premium", isPremium))
        params.add(Pair("is_promoted", isPromoted))
        params.add(Pair("is_booking", isBooking))
        params.add(Pair("redirection_source", redirectionSource))
        // The caller receives a mutable ArrayList and may append or reorder pairs without changing
        // this model.
        return params
    }
}
