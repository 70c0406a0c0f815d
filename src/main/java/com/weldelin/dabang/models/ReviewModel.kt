/*
 * Carries the fields of one property review and flattens them into an ordered list of snake_case
 * key/value pairs. Callers fill the nullable properties, then call generateParams to get the
 * pairs. The companion holds a fixed label string alongside the model.
 */
package com.weldelin.dabang.models

/**
 * All 21 properties are nullable vars defaulting to null, so an empty instance can be built and
 * filled in later.
 */
data class ReviewModel(
        var userId: Int? = null,
        var reviewId: String? = null,
        var userPhone: String? = null,
        var userName: String? = null,
        var successStatus: Boolean? = null,
        var propertyType: String? = null,
        var propertyId: String? = null,
        var propertyCity: String? = null,
        var propertyName: String? = null,
        var roomAvailable: String? = null,
        var propertyRating: String? = null,
        var reviewStarClean: String? = null,
        var reviewStarSafe: String? = null,
        var reviewStarHappy: String? = null,
        var reviewStarRoomFac: String? = null,
        var reviewStarPublicFac: String? = null,
        var reviewStarPricing: String? = null,
        var reviewIsAnonim: Boolean? = null,
        var isBooking: Boolean? = null,
        var isPremium: Boolean? = null,
        var isPromoted: Boolean? = null
) {
    /**
     * Each call builds a fresh list from the current property values. Null properties still
     * produce a pair with a null value rather than being dropped, so consumers must accept nulls.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        // Keys are emitted in this fixed order, with is_promoted placed before is_premium.
        return arrayListOf(
                Pair("user_id", userId),
                Pair("review_id", reviewId),
                Pair("user_phone", userPhone),
                Pair("user_name", userName),
                Pair("success_status", successStatus),
                Pair("property_type", propertyType),
                Pair("property_id", propertyId),
                Pair("property_city", propertyCity),
                Pair("property_name", propertyName),
                Pair("room_available", roomAvailable),
                Pair("property_rating", propertyRating),
                Pair("review_star_clean", reviewStarClean),
                Pair("review_star_safe", reviewStarSafe),
                Pair("review_star_happy", reviewStarHappy),
                Pair("review_star_room_fac", reviewStarRoomFac),
                Pair("review_star_public_fac", reviewStarPublicFac),
                Pair("review_star_pricing", reviewStarPricing),
                Pair("review_is_anonim", reviewIsAnonim),
                Pair("is_booking", isBooking),
                Pair("is_promoted", isPromoted),
                Pair("is_premium", isPremium)
        )
    }

    companion object {
        /**
         * A plain val rather than const, read through the companion.
         */
        val USER_SUBMIT_REVIEW = "[User] Submit Review"
    }
}
