/*
 * Rent type row with nullable id, name and event; only isChecked is mutable, defaulting to false.
 */
package com.weldelin.dabang.entities

data class RentTypeEntity(
    val id: Int?,
    val rentName: String?,
    val facEvent: String?,
    var isChecked: Boolean? = false
)
