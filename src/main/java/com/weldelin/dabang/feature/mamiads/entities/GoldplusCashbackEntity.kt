/*
 * Parcelable cashback entry with optional percentage, amount and label, used for gp1 and gp2 in
 * CashbackGPEntity.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldplusCashbackEntity(
    val percentage: Int? = null,
    val amount: Int? = null,
    val label : String? = null
) : Parcelable
