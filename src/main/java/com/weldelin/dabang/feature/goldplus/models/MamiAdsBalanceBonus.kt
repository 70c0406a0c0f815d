/*
 * Parcelable bonus record holding a Long id, an Int amount, and heading and description text, all
 * nullable and null by default.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MamiAdsBalanceBonus(
    val id: Long? = null,
    val amount: Int? = null,
    val heading: String? = null,
    val description: String? = null
): Parcelable
