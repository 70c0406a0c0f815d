package com.weldelin.dabang.models

/**
 * Model class for submitted booking chat owner tracking
 * @param userId Id of user
 * @param propertyName Name of property
 * @param propertyCity Property city if there is
 * @param propertySubdistrict Property subdistrict if there is
 * @param requestDate Created date of booking request
 * @param bookingId Booking request ID in string
 * @param redirectionSource Source of click trigger
 * @param ownerId Id of owner user
 * @param dataInterface Interface the chat was triggered from
 * @param propertyId Id of property
 */
class ChatOwnerModel(
    val userId: Int?,
    val propertyName: String?,
    val propertyId: Int?,
    val propertyCity: String?,
    val propertySubdistrict: String?,
    val requestDate: String?,
    val bookingId: String?,
    val redirectionSource: String?,
    val ownerId: String?,
    val dataInterface: String
) {
    companion object {
        /**
         * Event name sent alongside the parameters built below.
         */
        const val KEY_EVENT_NAME = "[User] Chat Owner After Booking Submitted"
    }

    /**
     * Null values are kept as pairs rather than dropped, and the list keeps insertion order.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val list = arrayListOf<Pair<String,Any?>>()
        list.add(Pair("user_id", userId))
        list.add(Pair("property_name", propertyName))
        list.add(Pair("property_id", propertyId))
        list.add(Pair("property_city", propertyCity))
        list.add(Pair("property_subdistrict", propertySubdistrict))
        list.add(Pair("request_date", requestDate))
        list.add(Pair("booking_id", bookingId))
        list.add(Pair("redirection_source", redirectionSource))
        list.add(Pair("owner_id", ownerId))
        // dataInterface is the only non-nullable value and goes out under the key "interface".
        list.add(Pair("interface", dataInterface))
        return list
    }
}
