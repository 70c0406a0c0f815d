/*
 * Holds one pop-up button as an optional key and value pair.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

data class GoldPlusInterceptPopUpButtonEntity(
    val key: String? = null,
    val value: String? = null
)
