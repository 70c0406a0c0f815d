/*
 * Parcelable holder of Gold Plus membership status, subtitle, and an optional promo package and
 * countdown.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.feature.base.models.CountdownModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPMembershipEntity(
    val gpStatus: GoldPlusMembershipEntity? = null,

    val subtitle: String? = null,

    val promoPackage: PromoPackageModel? = null,

    val promoCountdown: CountdownModel? = null
) : Parcelable {
    /**
     * True when either the package or the countdown is present, even if the other is null.
     */
    fun isValidPromo() = promoPackage != null || promoCountdown != null
}
