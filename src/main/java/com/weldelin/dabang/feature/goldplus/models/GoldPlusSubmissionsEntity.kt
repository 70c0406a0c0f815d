/*
 * Pairs an optional code with an optional list of Int listing ids, both null by default.
 */
package com.weldelin.dabang.feature.goldplus.models

data class GoldPlusSubmissionsEntity(
    val code: String? = null,
    val listingIds: List<Int>? = null
)
