/*
 * Holds the details of a cancelled booking in nullable, mutable fields. generateParams turns them
 * into an ordered list of snake_case key/value pairs. The companion object supplies two constant
 * strings.
 */
package com.weldelin.dabang.models

data class CancelBookingRequestModel(
    var lastPage: Int? = null,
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
  /**
   * Adds one pair per field in a fixed order, so the list always has eleven entries. A field that
   * is null stays in the list with a null value instead of being dropped.
   */
  fun generateParams(): ArrayList<Pair<String, Any?>> {
    val list: ArrayList<Pair<String, Any?>> = arrayListOf()
    list.add(Pair("last_page", lastPage))
    list.add(Pair("property_type", propertyType))
    list.add(Pair("property_id", propertyId))
    list.add(Pair("property_city", propertyCity))
    list.add(Pair("property_subdistrict", propertySubdistrict))
    list.add(Pair("property_name", propertyName))
    list.add(Pair("property_monthly_price",
        propertyMonthlyPrice))
    list.add(Pair("tenant_name", tenantName))
    list.add(Pair("tenant_job", tenantJob))
    list.add(Pair("booking_start_time", bookingStartTime))
    list.add(Pair("booking_periode", bookingPeriode))
    return list
  }

  /**
   * These are declared with val, not const, so Kotlin callers read them through the companion's
   * getters.
   */
  companion object {
    val USER_INPUT_ID_BOOKING = "[User] Booking - Cancel process request"
    val KOST = "kost"
  }
}
