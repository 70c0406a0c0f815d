/*
 * Carries an optional label and the contract it refers to; every field may be null.
 */
package com.weldelin.dabang.entities

data class GoldPlusActiveContractEntity(
    val showLabel: Boolean? = false,
    val labelTitle: String? = null,
    val labelDescription: String? = null,
    val contract: GoldPlusContractEntity? = null,
)
