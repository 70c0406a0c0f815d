/*
 * Holds an ad promotion's state, parcelable and read from JSON, where "ever_promoted" maps to
 * isEverPromoted. allocationMessage turns the server message template into display text with bold
 * values. The budget shown there comes from budgetAllocation, which falls back to a session
 * default when budget is unset.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.graphics.Typeface
import android.os.Parcelable
import android.text.style.StyleSpan
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MamiAdsPromotionEntity(
    var used: Int = 0,
    var type: String? = null,
    var budget: Int = 0,
    var label: String? = null,
    var message: String? = null,
    var isRunning: Boolean? = false,
    var isActive: Boolean? = false,
    @SerializedName(value = "ever_promoted")
    var isEverPromoted: Boolean? = false,
) : Parcelable {

    /**
     * Any budget of zero or below counts as unset. For example, budget 0 gives
     * DormeLorSession.defaultAllocation, and budget 50000 gives 50000.
     */
    private val budgetAllocation: Int
        get() = when (budget > 0) {
            true -> budget
            else -> DormeLorSession.defaultAllocation
        }

    // Strips the braces from the message and swaps the placeholders for bold values
    val allocationMessage: CharSequence
        get() = with(Span) {
            // Braces are removed first so that "{budget}" becomes "budget" and matches the plain
            // placeholder key. A null message yields empty text.
            this@MamiAdsPromotionEntity.message.orEmpty()
                .replace("{", "")
                .replace("}", "")
                .create()
                .replace(BUDGET_VALUE.toRegex(), budgetAllocation.toStringRupiahWithoutSpace(), StyleSpan(Typeface.BOLD))
                .replace(USED_VALUE.toRegex(), used.toStringRupiahWithoutSpace(), StyleSpan(Typeface.BOLD))
                .replace(BALANCE_MAX_VALUE.toRegex(), BALANCE_MAX_TEXT, StyleSpan(Typeface.BOLD))
        }

    /**
     * This uses the raw budget, not budgetAllocation, so it is negative when budget is 0 and
     * anything is used. For example, 0 - 2000 = -2000.
     */
    fun remainingSaldoAmount(): Int = budget - used

    companion object {
        const val USED_VALUE = "used"
        const val BUDGET_VALUE = "budget"
        const val BALANCE_MAX_VALUE = "balance_max"
        const val BALANCE_MAX_TEXT = "Saldo Maksimal"
    }
}
