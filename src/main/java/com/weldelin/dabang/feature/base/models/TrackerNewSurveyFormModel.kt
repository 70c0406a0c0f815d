/*
 * Holds tenant, owner and property details for a survey tracker event and flattens them into a map
 * with snake_case keys, always tagged with the mobile-android interface.
 */
package com.weldelin.dabang.feature.base.models

data class TrackerNewSurveyFormModel(
    var tenantId: Int? = null,
    var ownerId: Int? = null,
    var propertyId: Int? = null,
    var propertyCity: String? = "",
    var propertyName: String? = "",
    var goldplusStatus: String? = ""
) {
    fun generateParams(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["interface"] = "mobile-android"
        // Null ids are stored as null entries rather than left out, so every key is always present
        // in the map.
        map["tenant_id"] = tenantId
        map["owner_id"] = ownerId
        map["property_id"] = propertyId
        map["property_city"] = propertyCity
        map["property_name"] = propertyName
        map["goldplus_status"] = goldplusStatus
        return map
    }
}
