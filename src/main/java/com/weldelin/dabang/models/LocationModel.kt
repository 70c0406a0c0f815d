/*
 * A coordinate pair that counts as valid only when both values are non-null and non-zero.
 */
package com.weldelin.dabang.models

data class LocationModel(
    val lat: Double?,
    val long: Double?
) {
    fun isValidLocation(): Boolean {
        // For example, lat 0.0 with long 12.5 is invalid, because either coordinate being zero
        // fails the check.
        return !(lat == null || long == null || lat==0.0 || long==0.0)
    }
}
