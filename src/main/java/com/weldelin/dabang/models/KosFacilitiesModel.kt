/*
 * Groups facility items under a label, with an optional type that defaults to null.
 */
package com.weldelin.dabang.models

data class KosFacilitiesModel(
    val label: String?,
    val items: List<KosFacilityModel>?,
    val type: String? = null
) {
    /**
     * type is left out here; items prints through each KosFacilityModel's own toString.
     */
    override fun toString(): String {
        return "KosFacilitiesModel(label=$label, items=$items)"
    }
}
