/*
 * Holds optional flash-sale image strings; each defaults to null when absent.
 */
package com.weldelin.dabang.models.home

data class FlashSaleAssetConfigModel(
    val icon: String? = null,
    val banner: String? = null,
    val background: String? = null,
)
