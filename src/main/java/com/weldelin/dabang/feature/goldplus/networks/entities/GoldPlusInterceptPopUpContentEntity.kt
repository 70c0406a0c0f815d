/*
 * Groups an intercept pop-up's title and subtitle with nullable lists of its label and button
 * key-value entries.
 */
package com.weldelin.dabang.feature.goldplus.networks.entities

import java.util.ArrayList

data class GoldPlusInterceptPopUpContentEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val label: ArrayList<GoldPlusInterceptPopUpLabelEntity>? = null,
    val button: ArrayList<GoldPlusInterceptPopUpButtonEntity>? = null
)
