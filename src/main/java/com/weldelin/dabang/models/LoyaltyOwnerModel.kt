/*
 * Parcelable snapshot of an owner's loyalty points that builds display text from them; any missing
 * point value counts as zero in the reward text.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyOwnerModel (
        val previousTotalPoints: Int? = null,
        val totalPoints: Int? = null,
        val nextTotalPoints: Int? = null
): Parcelable {

    fun getNeedPointRewardText(): String {
        var nextPoints: Int = nextTotalPoints ?: 0
        // Next threshold minus current total, e.g. next 100 and total 70 gives 30; zero or
        // negative selects the all-rewards message.
        var needPoints: Int = nextPoints?.minus(totalPoints ?: 0) ?: 0
        val needPointRewardText =
        if (needPoints > 0)  {
            "$needPoints Poin lagi untuk mendapatkan hadiah!"
        } else {
            "Berhasil mendapatkan semua hadiah"
        }
        return needPointRewardText
    }

    fun getTotalPointText():String {
        val  totalPointText = "$totalPoints Points"
        return totalPointText
    }
}
