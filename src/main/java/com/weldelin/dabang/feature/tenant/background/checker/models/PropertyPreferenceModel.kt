/*
 * Holds nullable listing preferences and derives two string criteria from them.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class PropertyPreferenceModel(
    val gender: String? = null,
    val priceRange: String? = null,
    val facilities: ArrayList<String>? = null,
    val priceRangeStart: String? = null,
    val priceRangeEnd: String? = null,
) {
    val criteriaFacility: String?
        get() {
            // The result is null when facilities is null or empty; otherwise it is the list's
            // toString form, so a and b give "[a, b]".
            return facilities?.let {
                (if (it.isEmpty()) null else it)?.toString()
            }
        }

    /**
     * Gender is wrapped in brackets even when null, giving "[null]".
     */
    val criteriaListingType: String
        get() = "[$gender]"
}
