/*
 * Collects a rating survey submission's level, listing and attendance confirmation into a
 * parameter map that starts with an interface entry.
 */
package com.weldelin.dabang.feature.base.models


/**
 * This is a plain class rather than a data class, so equal fields don't make instances equal and
 * there is no generated copy.
 */
class TrackerSubmitRatingSurveyModel(
    var levelName: String = "",
    var listingId: Int = 0,
    var listingSubdistrict: String = "",
    var attendanceConfirmation: String = ""
)
{
    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>("interface" to "mobile-android")
        params["level_name"] = levelName
        params["listing_id"] = listingId
        params["listing_subdistrict"] = listingSubdistrict
        params["attendance_confirmation"] = attendanceConfirmation
        return params
    }
}
