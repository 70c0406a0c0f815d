/*
 * Holds the details of an owner's survey attendance confirmation and turns them into a request
 * parameter map. Keys use snake_case names, and a fixed "interface" entry set to "mobile-android"
 * is always included.
 */
package com.weldelin.dabang.feature.base.models


data class TrackerOwnerConfirmAttendanceModel(
    var gpStatus: String = "", var ownerId: Int = 0, var phoneNumber: String = "",
    var surveyDate: String = "", var surveyTime: String = "", var tenantName: String = "",var tenantId: Long? = 0,
    var listingId: Int = 0, var attendanceConfirmation: String = ""
) {
    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>("interface" to "mobile-android")
        params["gp_status"] = gpStatus
        params["owner_id"] = ownerId
        params["phone_number"] = phoneNumber
        params["survey_date"] = surveyDate
        params["survey_time"] = surveyTime
        params["tenant_name"] = tenantName
        // tenantId is nullable, so this entry can hold null. Its default is 0, not null.
        params["tenant_id"] = tenantId
        params["listing_id"] = listingId
        params["attendance_confirmation"] = attendanceConfirmation

        return params
    }
}
