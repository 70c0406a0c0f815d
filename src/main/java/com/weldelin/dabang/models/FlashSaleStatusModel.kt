package com.weldelin.dabang.models

/**
 * Body of the flash sale status update.
 */
data class FlashSaleStatusModel(
    val isActive: Boolean
)
