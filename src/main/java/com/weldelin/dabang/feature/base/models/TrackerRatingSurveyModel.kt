/*
 * Packs a rating survey's redirection source, level name and listing details into a new map tagged
 * "mobile-android" each time generateParams runs.
 */
package com.weldelin.dabang.feature.base.models


data class TrackerRatingSurveyModel(
    var redirectionSource: String = "",
    var levelName: String = "",
    var listingId: Int = 0,
    var listingSubdistrict:String = ""
){
    fun generateParams():HashMap<String, Any?>{
        val params = hashMapOf<String, Any?>("interface" to "mobile-android")
        params["redirection_source"] = redirectionSource
        params["level_name"] = levelName
        params["listing_id"] = listingId
        params["listing_subdistrict"] = listingSubdistrict
        // Values are read at call time, so reassigning a property later leaves an already returned
        // map unchanged.
        return params
    }
}
