/*
 * Holds one special rule; unlike the refund models, its fields carry no SerializedName
 * annotations.
 */
package com.weldelin.dabang.models

data class KosSpecialRulesModel(
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val amount: String? = null
)
