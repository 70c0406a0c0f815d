/*
 * Holds booking details as nullable, mutable fields and flattens them into an ordered list of
 * key/value pairs through generateParams. It has the same fields as InputDateBookingModel plus two
 * more at the front, idType and the Boolean statusId. The companion holds two shared label
 * strings.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class InputIdBookingModel (
        var idType: String? = null,
        var statusId: Boolean? = null,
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
         * Both companion values are var rather than const, so they can be reassigned at runtime
         * for every instance.
         */
        var USER_INPUT_ID_BOOKING = "[User] Booking - Input ID"
        var KOST = "kost"
    }

    /**
     * Returns a new list of twelve pairs in declaration order, with nulls kept. The value type is
     * Any? because statusId goes in as a Boolean while the other fields are strings; for example,
     * statusId = true gives the pair ("status_id", true).
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(Pair("id_type",idType))
        params.add(Pair("status_id",statusId))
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
