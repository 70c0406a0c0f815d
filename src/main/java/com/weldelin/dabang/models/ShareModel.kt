/*
 * Carries the details of one share action and flattens them into named key/value pairs, with
 * snake_case keys, for an event. The companion holds an event name string and three property type
 * strings.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class ShareModel(
    val userId: Int? = null,
    val shareId: String? = null,
    val userPhone: String? = null,
    val userName: String? = null,
    val successStatus: Boolean? = null,
    val propertyType: String? = null,
    val propertyId: String? = null,
    val propertyCity: String? = null,
    val propertyName: String? = null,
    val sharePlatform: String = "android",
    var isBooking: Boolean? = null,
    var isPremium: Boolean? = null,
    var isPromoted: Boolean? = null

) {

    /**
     * Returns 13 pairs in a fixed order, one per field. Null fields stay in the list as pairs with
     * a null value rather than being dropped. Note that is_promoted comes before is_premium,
     * unlike their declaration order.
     */
    fun generateParams() : ArrayList<Pair<String, Any?>> {
        val eventOptions = arrayListOf<Pair<String, Any?>>()
        eventOptions.apply {

            add(Pair("user_id", userId))
            add(Pair("share_id", shareId))
            add(Pair("user_phone", userPhone))
            add(Pair("user_name", userName))
            add(Pair("success_status", successStatus))
            add(Pair("property_type", propertyType))
            add(Pair("property_id", propertyId))
            add(Pair("property_city", propertyCity))
            add(Pair("property_name", propertyName))
            // sharePlatform is the only non-null field and defaults to "android" unless a caller
            // passes another value.
            add(Pair("share_platform", sharePlatform))
            add(Pair("is_booking", isBooking))
            add(Pair("is_promoted", isPromoted))
            add(Pair("is_premium", isPremium))

        }

        return eventOptions

    }

    /**
     * These are plain vals, not const, so each is read through the companion instance.
     */
    companion object {
        val USER_CLICK_SHARE = "[User] Click Share"
        val APARTMENT = "apartment"
        val VACANCY = "vacancy"
        val KOST = "kost"
    }

}
