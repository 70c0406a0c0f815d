/*
 * Names one contract by id and name, both nullable and null by default.
 */
package com.weldelin.dabang.entities

data class GoldPlusContractEntity(
    val id: Int? = null,
    val name: String? = null,
)
