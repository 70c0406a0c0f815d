/*
 * Bundles two optional Goldplus cashback entries, gp1 and gp2, into one Parcelable value.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackGPEntity(
    val gp1: GoldplusCashbackEntity? = null,
    val gp2: GoldplusCashbackEntity? = null,
) : Parcelable
