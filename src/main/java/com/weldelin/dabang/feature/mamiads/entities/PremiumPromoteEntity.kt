/*
 * Holds a premium promotion's allocation, usage and budget type as parcelable data. Its checks
 * compare usage against dailyBudget to decide how much spend remains.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumPromoteEntity(
    val allocation: Int = 0,
    val used: Int = 0,
    val isActive: Boolean? = false,
    val history: String? = null,
    val dailyBudget: Int = 0,
    val type: String? = null,
) : Parcelable {

    /**
     * The match ignores case, and a null type compares as empty, so both checks return false.
     */
    fun isDailyBudgetType(): Boolean = this.type.orEmpty().equals(DAILY_VALUE, true)
    fun isMaximumBudgetType(): Boolean = this.type.orEmpty().equals(BALANCE_MAX_VALUE, true)

    /**
     * This compares against dailyBudget, not allocation.
     */
    fun isUsedLessThanAllocation(): Boolean = this.used < this.dailyBudget

    fun isUsedEqualsAllocation(): Boolean = this.used == this.dailyBudget

    /**
     * Goes negative when usage exceeds dailyBudget, e.g. 5000 - 7000 = -2000.
     */
    fun remainingSaldoAmount(): Int = this.dailyBudget - this.used

    companion object {
        const val DAILY_VALUE = "daily"
        const val BALANCE_MAX_VALUE = "balance_max"
    }

}
