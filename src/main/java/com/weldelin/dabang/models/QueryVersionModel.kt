/*
 * Wraps a nullable v string, and the companion supplies a constant string for it.
 */
package com.weldelin.dabang.models

data class QueryVersionModel(
    val v: String? = null
) {

    companion object {
        const val V1_QUERY = "1"
    }
}
