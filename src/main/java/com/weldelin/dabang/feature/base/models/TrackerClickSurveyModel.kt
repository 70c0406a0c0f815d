/*
 * Holds survey click details as mutable fields and flattens them into a map with snake_case keys,
 * adding a fixed interface value.
 */
package com.weldelin.dabang.feature.base.models

data class TrackerClickSurveyModel(
    var surveyDate: String = "",
    var surveyTime: String = "",
    var tenantName: String = "",
    var tenantId: String = "",
    var relativesName: String? = null,
    var levelName: String = "",
    var listingId: String = "",
    var listingSubdistrict: String = ""
) {

    /**
     * Reads the fields at call time, so changes made after construction appear in the map;
     * relatives_name is the only entry that can be null.
     */
    fun generateParams(): HashMap<String, Any?> = hashMapOf(
            "interface" to "mobile-android",
            "survey_date" to surveyDate,
            "survey_time" to surveyTime,
            "tenant_name" to tenantName,
            "tenant_id" to tenantId,
            "relatives_name" to relativesName,
            "level_name" to levelName,
            "listing_id" to listingId,
            "listing_subdistrict" to listingSubdistrict
    )
}
