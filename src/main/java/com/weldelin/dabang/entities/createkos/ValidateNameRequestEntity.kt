package com.weldelin.dabang.entities.createkos

/**
 * Body of the kos and room type name checks.
 */
data class ValidateNameRequestEntity(
    val name: String
)
