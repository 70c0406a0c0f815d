/*
 * Holds a code and a list of listing ids, both nullable.
 */
package com.weldelin.dabang.entities

data class GoldPlusSubmissionsEntity(
        val code: String? = null,
        val listingIds: List<Int>? = null
)
