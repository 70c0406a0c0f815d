/*
 * Pairs a package id with an optional premium package id and source string, defining one source
 * constant.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

data class GoldPlusSubscribeEntity(
    val packageId: Int?,
    val premiumPackageId: Long? = null,
    val source: String? = null,
) {
    companion object {
        const val MAMI_ADS_BUNDLING = "mamiads-bundling"
    }
}
