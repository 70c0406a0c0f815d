/*
 * Collects nullable property and tenant booking details and turns them into an ordered list of
 * snake_case key/value pairs, while the companion keeps an event label string.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

import kotlin.Pair

data class InputDataBookingModel(
    var propertyType: String? = null,
    var propertyId: String? = null,
    var propertyCity: String? = null,
    var propertySubdistrict: String? = null,
    var propertyName: String? = null,
    var propertyMonthlyPrice: String? = null,
    var tenantName: String? = null,
    var tenantJob: String? = null
) {

    companion object {
        var USER_INPUT_DATA = "[User] Booking - Input Data"
    }

    /**
     * Builds a new list on each call with eight pairs in fixed order, passing nulls through
     * unchanged, so an unset tenantJob gives (tenant_job, null).
     */
    fun generateParams(): ArrayList<Pair<String, Any?>>{
        val params: ArrayList<Pair<String,Any?>> = arrayListOf()
        params.add(Pair("property_type", propertyType))
        params.add(Pair("property_id", propertyId))
        params.add(Pair("property_city", propertyCity))
        params.add(Pair("property_subdistrict", propertySubdistrict))
        params.add(Pair("property_name", propertyName))
        params.add(Pair("property_monthly_price", propertyMonthlyPrice))
        params.add(Pair("tenant_name", tenantName))
        params.add(Pair("tenant_job", tenantJob))
        return params
    }
}
