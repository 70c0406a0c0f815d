/*
 * Holds one benefit's icon, title and description, each nullable and null by default.
 */
package com.weldelin.dabang.feature.broadcastChat.models

data class GoldPlusBenefitModel(
    var icon: String? = null,
    val title: String? = null,
    val description: String? = null,
)
