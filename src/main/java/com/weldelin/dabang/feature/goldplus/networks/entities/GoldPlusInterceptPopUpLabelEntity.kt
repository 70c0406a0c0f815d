/*
 * Holds one pop-up label as an optional key and value pair.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

data class GoldPlusInterceptPopUpLabelEntity(
    val key: String? = null,
    val value: String? = null
)
