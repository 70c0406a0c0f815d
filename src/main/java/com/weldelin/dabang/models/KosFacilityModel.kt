/*
 * Holds one facility's name and icon url; both are nullable but have no defaults, so callers must
 * pass them.
 */
package com.weldelin.dabang.models

data class KosFacilityModel(
        val name: String?,
        val iconUrl: String?
) {
    override fun toString(): String {
        return "KosFacilityModel(name=$name, iconUrl=$iconUrl)"
    }
}
