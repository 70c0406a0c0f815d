/*
 * Holds a kost property's details, prices and facility id lists, and turns them into an ordered
 * list of snake_case key and value pairs named by the companion event. The booking, premium and
 * promotion flags are mutable, so they can be set after construction and are read at the moment
 * the list is built.
 */
package com.weldelin.dabang.models

class AddKostModel(
    val propertyName: String?,
    val inputType: String?,
    val kostId: Int?,
    val availableRoom: String?,
    val propertyAddress: String?,
    val propertyGender: String?,
    val areaSize: String?,
    val buildingYear: String?,
    val roomCount: String?,
    val priceMonthly: String?,
    val bathFacilities: List<Int>?,
    val priceDaily: String? = null,
    val priceWeekly: String? = null,
    val priceYearly: String? = null,
    val kostFacilities: List<Int>? = null,
    val roomFacilities: List<Int>? = null,
    val areaCity: String? = null,
    val areaSubdistrict: String? = null,
    var isBooking: Boolean? = null,
    var isPremium: Boolean? = null,
    var isPromoted: Boolean? = null
) {
    companion object {
        const val KEY_EVENT_NAME = "[Owner] Add Kost"
    }

    /**
     * Every call makes a new list of twenty-one pairs and drops no nulls. The facility id lists go
     * in as lists, and is_promoted comes before is_premium, unlike the constructor order.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val mListParams = arrayListOf<Pair<String, Any?>>()
        mListParams.apply {
            add(Pair("property_name", propertyName))
            add(Pair("input_type", inputType))
            add(Pair("kost_id", kostId))
            add(Pair("available_room", availableRoom))
            add(Pair("property_address", propertyAddress))
            add(Pair("property_gender", propertyGender))
            add(Pair("area_size", areaSize))
            add(Pair("building_year", buildingYear))
            add(Pair("room_count", roomCount))
            add(Pair("price_daily", priceDaily))
            add(Pair("price_weekly", priceWeekly))
            add(Pair("price_monthly", priceMonthly))
            add(Pair("price_yearly", priceYearly))
            add(Pair("kost_facilities", kostFacilities))
            add(Pair("room_facilities", roomFacilities))
            add(Pair("bath_facilities", bathFacilities))
            add(Pair("area_city", areaCity))
            add(Pair("area_subdistrict", areaSubdistrict))
            add(Pair("is_booking", isBooking))
            add(Pair("is_promoted", isPromoted))
            add(Pair("is_premium", isPremium))
        }
        return mListParams
    }
}
