/*
 * Holds two longitude/latitude pairs and formats them as one comma-joined query string.
 */
package com.weldelin.dabang.models.home

data class ListKostLocationModel(
    val long1: Double? = null,
    val lat1: Double? = null,
    val long2: Double? = null,
    val lat2: Double? = null
) {
    fun asQueryValue(): String? {
        val rawValue = "$long1,$lat1,$long2,$lat2"

        // Null if any coordinate is missing, so "null" text never reaches the query.
        return rawValue.takeIf { long1 != null && lat1 != null && long2 != null && lat2 != null }
    }
}
