/*
 * Carries an owner's same-day survey status and builds a fresh parameter map from it on each
 * generateParams call.
 */
package com.weldelin.dabang.feature.base.models


data class TrackerOwnerSetSameDaySurveyModel(
    val gpStatus: String? = null,
    val ownerId: Int = 0,
    val phoneNumber: String = "",
    val sameDaySurveyStatus: String = ""
) {
    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>("interface" to "mobile-android")
        // gpStatus defaults to null, so the map still keeps a gp_status key, just with a null
        // value.
        params["gp_status"] = gpStatus
        params["owner_id"] = ownerId
        params["phone_number"] = phoneNumber
        params["sameday_survey_status"] = sameDaySurveyStatus

        return params
    }
}
