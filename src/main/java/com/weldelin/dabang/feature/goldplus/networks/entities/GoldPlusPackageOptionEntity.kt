/*
 * Pairs a non-null type string with a nullable list of GoldPlusPeriodEntity options.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

import java.util.ArrayList

data class GoldPlusPackageOptionEntity(
    val type: String,
    val options: ArrayList<GoldPlusPeriodEntity>?
)
