/*
 * Holds mutable survey-acceptance details and flattens them into a map with snake_case keys
 * through generateParams.
 */
package com.weldelin.dabang.feature.base.models

import java.util.HashMap

data class TrackerAcceptSurveyModel(
    var gpStatus: String = "",
    var ownerId: Int = 0,
    var phoneNumber: String = "",
    var surveyDate: String = "",
    var surveyTime: String = "",
    var tenantName: String = "",
    var tenantId: Int = 0,
    var listingId: Int = 0
) {
    /**
     * Builds a new map on every call, so later changes to these vars leave earlier maps unchanged.
     */
    fun generateParams(): HashMap<String, Any> {
        // Empty strings and zero ids are still added as entries.
        val tempMaps = hashMapOf<String, Any>("interface" to "mobile-android")
        tempMaps["gp_status"] = gpStatus
        tempMaps["owner_id"] = ownerId
        tempMaps["phone_number"] = phoneNumber
        tempMaps["survey_date"] = surveyDate
        tempMaps["survey_time"] = surveyTime
        tempMaps["tenant_name"] = tenantName
        tempMaps["tenant_id"] = tenantId
        tempMaps["listing_id"] = listingId
        return tempMaps
    }
}
