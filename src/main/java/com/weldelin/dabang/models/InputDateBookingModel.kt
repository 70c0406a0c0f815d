/*
 * Holds one booking's property and tenant details as nullable, mutable fields and flattens them
 * into an ordered list of key/value pairs through generateParams. The companion holds a label
 * string shared by every instance.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class InputDateBookingModel (
        var propertyType: String? = null,
        var propertyId: String? = null,
        var propertyCity: String? = null,
        var propertySubdistrict: String? = null,
        var propertyName: String? = null,
        var propertyMonthlyPrice: String? = null,
        var tenantName: String? = null,
        var tenantJob: String? = null,
        var bookingStartTime: String? = null,
        var bookingPeriode: String? = null
) {
    companion object {
        /**
         * Declared var, so any caller can reassign it, and the change is seen by all instances.
         */
        var USER_INPUT_DATE = "[User] Booking - Input Tanggal"
    }


    /**
     * Builds a new list on each call, with one pair per field in declaration order under
     * snake_case keys. Null fields stay in as null values, so the list always has ten entries.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(Pair("property_type",propertyType))
        params.add(Pair("property_id",propertyId))
        params.add(Pair("property_city",propertyCity))
        params.add(Pair("property_subdistrict",propertySubdistrict))
        params.add(Pair("property_name",propertyName))
        params.add(Pair("property_monthly_price",propertyMonthlyPrice))
        params.add(Pair("tenant_name",tenantName))
        params.add(Pair("tenant_job",tenantJob))
        params.add(Pair("booking_start_time",bookingStartTime))
        params.add(Pair("booking_periode",bookingPeriode))
        return params
    }
}
