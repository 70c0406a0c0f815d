/*
 * Carries the owner's add-apartment form values, to be sent under the event name KEY_EVENT_NAME.
 */
package com.weldelin.dabang.models

class AddApartmentModel(
    val apartmentId: Int?,
    val propertyName: String?,
    val inputType: String?,
    val roomFacilities: List<Int>?,
    val isFurnished: String?,
    val unitType: String?,
    val unitFacilities: List<Int>?,
    val priceMonthly: String?,
    val priceDaily: String? = null,
    val priceWeekly: String? = null,
    val priceYearly: String? = null,
    val areaCity: String? = null,
    val areaSubdistrict: String? = null
) {
    companion object {
        const val KEY_EVENT_NAME = "[Owner] Add Apartment"
    }

    /**
     * Builds an ordered list of 13 snake_case key/value pairs, one per property. Null values are
     * kept as entries rather than dropped, and the facility lists go in as List objects, not
     * flattened.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val v = ArrayList<Pair<String, Any?>>()
        v.add(Pair("apartment_id", apartmentId))
        v.add(Pair("property_name", propertyName))
        v.add(Pair("input_type", inputType))
        v.add(Pair("room_facilities", roomFacilities))
        // isFurnished goes out under the key room_isfurnished.
        v.add(Pair("room_isfurnished", isFurnished))
        v.add(Pair("unit_type", unitType))
        v.add(Pair("unit_facilities", unitFacilities))
        v.add(Pair("price_monthly", priceMonthly))
        v.add(Pair("price_daily", priceDaily))
        v.add(Pair("price_weekly", priceWeekly))
        v.add(Pair("price_yearly", priceYearly))
        v.add(Pair("area_city", areaCity))
        v.add(Pair("area_subdistrict", areaSubdistrict))
        return v
    }
}
