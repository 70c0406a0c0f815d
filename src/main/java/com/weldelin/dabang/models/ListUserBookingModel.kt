/*
 * Holds a user's booking and property fields and turns them into an ordered list of snake_case
 * key/value pairs, alongside a companion label string.
 */
package com.weldelin.dabang.models

/**
 * A plain class, not a data class, so two instances are equal only by reference.
 */
class ListUserBookingModel(
    val userId: Int?,
    val bookingStatus: String?,
    val paymentStatus: String?,
    val bookingDuration: String?,
    val bookingStartTime: String?,
    val bookingEndTime: String?,
    val bookingId : String?,
    val propertyRentType : String? = null,
    val propertyName : String?,
    val propertyCity : String? = null,
    val propertyPhotoMedium: String?,
    val propertyUrl: String? = null,
    val totalPropertyCount: String? = null
) {
    companion object {
        val VISIT_LIST_BOOKING = "[User] Visit List Booking"
    }

    /**
     * Builds a new list on each call, always with all 13 keys in this fixed order, which differs
     * from constructor order; null fields stay in as null values instead of being dropped.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> =
        arrayListOf(
            Pair("user_id", userId),
            Pair("booking_status", bookingStatus),
            Pair("payment_status", paymentStatus),
            Pair("booking_duration", bookingDuration),
            Pair("property_rent_type", propertyRentType),
            Pair("booking_start_time", bookingStartTime),
            Pair("booking_end_time", bookingEndTime),
            Pair("total_property_count", totalPropertyCount),
            Pair("property_url", propertyUrl),
            Pair("property_name", propertyName),
            Pair("property_city", propertyCity),
            Pair("booking_id", bookingId),
            Pair("property_photo_medium", propertyPhotoMedium)
        )
}
