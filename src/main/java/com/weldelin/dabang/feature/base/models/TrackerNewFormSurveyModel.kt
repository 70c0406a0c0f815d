/*
 * Holds new-form survey details and flattens them into a map with snake_case keys, adding a fixed
 * interface value.
 */
package com.weldelin.dabang.feature.base.models

data class TrackerNewFormSurveyModel(
    var redirectionSource: String = "",
    var levelName: String = "",
    var listingId: Int = 0,
    var listingSubdistrict: String = ""
) {

    /**
     * Reads the fields at call time; listing_id goes in as an Int.
     */
    fun generateParams(): HashMap<String, Any?> = hashMapOf(
            "interface" to "mobile-android",
            "redirection_source" to redirectionSource,
            "level_name" to levelName,
            "listing_id" to listingId,
            "listing_subdistrict" to listingSubdistrict
    )
}
