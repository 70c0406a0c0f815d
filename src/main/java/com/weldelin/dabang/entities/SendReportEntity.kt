/*
 * Holds a report's chosen types and description, while its companion builds an ordered list of
 * report parameters and turns an apartment flag into a property type string.
 */
package com.weldelin.dabang.entities

data class SendReportEntity(
    var reportType: List<String> = listOf(),

    var reportDescription: String = ""
) {

    companion object {

        const val KEY_KOST = "kost"

        const val KEY_APARTMENT = "apartemen"

        const val KEY_USER_SUBMIT_REPORT = "[User] Submit Report"

        @JvmStatic
        fun generateParams(
            userId: Int,
            isSuccess: Boolean,
            propertyType: String,
            propertyId: Int? = null,
            propertyCity: String? = "",
            propertyName: String = "",
            isBooking: Boolean? = null,
            isPremium: Boolean? = null,
            isPromoted: Boolean? = null
        ): List<Pair<String, Any?>> {
            // Every key is added even when its value is null, so each call returns the same nine
            // pairs in this order; note is_promoted comes before is_premium, unlike the argument
            // order.
            val listParam: MutableList<Pair<String, Any?>> = mutableListOf()
            listParam.add(Pair("user_id", userId))
            listParam.add(Pair("success_status", isSuccess))
            listParam.add(Pair("property_type", propertyType))
            listParam.add(Pair("property_id", propertyId))
            listParam.add(Pair("property_city", propertyCity))
            listParam.add(Pair("property_name", propertyName))
            listParam.add(Pair("is_booking", isBooking))
            listParam.add(Pair("is_promoted", isPromoted))
            listParam.add(Pair("is_premium", isPremium))

            return listParam
        }

        @JvmStatic
        fun getPropertyType(isApartment : Boolean): String {
            // For example, true gives "apartemen" and false gives "kost".
            return if(isApartment) KEY_APARTMENT else KEY_KOST
        }
    }

}
