/*
 * Holds one advertised property as a Parcelable model with Gson field mapping, and derives its
 * display state on demand. Available rooms and the toggle status decide the full-room cases and
 * the ad-position text color. Budget figures from premiumPromote are formatted as rupiah and fill
 * placeholders in the allocation message. The toggle status alone picks the title, message and two
 * button labels for promoting or deactivating. The toggle, promotion and message fields are vars,
 * so every derived value reflects the state at the moment it is called.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.graphics.Typeface.BOLD
import android.os.Parcelable
import android.text.style.StyleSpan
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.feature.mamiads.R as MamiAdsR

@Parcelize
data class PropertyMamiAdsEntity (
    @SerializedName("id")
    val roomId: Long? = null,
    @SerializedName("name")
    val roomName: String? = null,
    val unitType: String? = null,
    val photoUrl: PhotoUrlEntity? = null,
    var isPromoted: Boolean = false,
    var premiumPromote: PremiumPromoteEntity? = null,
    val availableRoom: Int? = null,
    val ppc: Int? = null,
    var adPositionMessage: String? = null,
    val balanceAllocationMessage: String? = null,
    @SerializedName("toggle_button_status")
    var isToggleButtonStatus: Boolean? = null,
    val statisticMessage: String? = null,
    val totalClickWeekly: Int? = null,
    val roomTypeId: Long? = null,
): Parcelable {

    /**
     * A null toggle status counts as not promoted here and in every method built on this one.
     */
    fun isTogglePromoted(): Boolean {
        return isToggleButtonStatus == true
    }

    fun isToggleTrueAndLabelNotUp(): Boolean {
        return isToggleButtonStatus == true && !isPromoted
    }

    fun getAdPositionMessageColor(): Int {
        return if (isFullRoomBySystem()) R.color.roseMadder else R.color.mineShaft
    }

    /**
     * Both full-room checks need exactly zero rooms; a null room count matches neither.
     */
    fun isFullRoomBySystem(): Boolean {
        return availableRoom == 0 && isToggleButtonStatus == true
    }

    /**
     * Needs an explicit false, so a null toggle with zero rooms is neither full case and
     * isNotFullRoom returns true.
     */
    fun isFullRoomByOwner(): Boolean {
        return availableRoom == 0 && isToggleButtonStatus == false
    }

    fun isNotFullRoom(): Boolean {
        return !isFullRoomByOwner() && !isFullRoomBySystem()
    }

    /**
     * With no premiumPromote or no daily budget, the session default allocation is shown instead
     * of zero.
     */
    fun dailyBudgetFormatRupiah(): String {
        return (premiumPromote?.dailyBudget?:getDefaultAllocationSession()).toStringRupiahWithoutSpace()
    }

    fun dailyUsedFormatRupiah(): String {
        return (premiumPromote?.used ?: 0).toStringRupiahWithoutSpace()
    }

    /**
     * Remaining budget is daily budget minus used, with nulls read as 0, and it must exceed the
     * per-click price; e.g. ppc 500, budget 10000, used 9600 leaves 400, so this returns false.
     */
    fun isQualifyPayPerClick(): Boolean {
        val dailyBudget = premiumPromote?.dailyBudget ?: 0
        val dailyUsed = premiumPromote?.used ?: 0
        return (ppc ?: 0) < (dailyBudget - dailyUsed)
    }
    /**
     * Also false while the toggle is on, even if usage already equals the allocation.
     */
    fun isBudgetUsedUp() =
        premiumPromote?.isUsedEqualsAllocation() == true && !isTogglePromoted()

    fun getAllocationMessage(): CharSequence {
        // Braces are stripped first so only the bare placeholder names remain for the plain-word
        // regexes below.
        val message = balanceAllocationMessage?.replace(LEFT_BRACKETS, "")
            ?.replace(RIGHT_BRACKETS, "")
            ?: ""
        // Each placeholder name is handed to Span.replace with its formatted rupiah amount and a
        // bold style; a null message yields an empty one.
        return with(Span) {
            create(message)
                .replace(
                    regex = Regex(DEFAULT_ALLOCATION),
                    newValue = getDefaultAllocationSession().toStringRupiahWithoutSpace(),
                    what = StyleSpan(BOLD)
                )
                .replace(
                    regex = Regex(DAILY_USED),
                    newValue = dailyUsedFormatRupiah(),
                    what = StyleSpan(BOLD)
                )
                .replace(
                    regex = Regex(DAILY_BUDGET),
                    newValue = dailyBudgetFormatRupiah(),
                    what = StyleSpan(BOLD)
                )
        }
    }

    /**
     * The title, message and button getters all branch only on isTogglePromoted, so they switch
     * together.
     */
    fun getTitleIdPromoteProperty(): Int {
        return when {
            isTogglePromoted() -> MamiAdsR.string.title_budget_allocation_to_non_active
            else -> MamiAdsR.string.title_mamiads_budget_will_active
        }
    }

    fun getMessageIdPromoteProperty(): Int {
        return when {
            isTogglePromoted() -> MamiAdsR.string.msg_budget_allocation_to_non_active
            else -> MamiAdsR.string.title_mamiads_budget_will_active_info
        }
    }

    fun getDefaultAllocationSession(): Int {
        return DormeLorSession.defaultAllocation
    }

    fun parseToPropertySelected() = PropertyTypeModel(roomTypeId, roomId, roomName, unitType, photoUrl)

    /**
     * The two button labels swap: when promoted, the left one confirms deactivation and the right
     * one cancels.
     */
    fun getLeftButtonTextIdPromoteProperty(): Int {
        return when {
            isTogglePromoted() -> MamiAdsR.string.title_yes_nonactive
            else -> CoreR.string.action_lowercase_cancel
        }
    }

    fun getRightButtonTextIdPromoteProperty(): Int {
        return when {
            isTogglePromoted() -> CoreR.string.action_lowercase_cancel
            else -> MamiAdsR.string.title_activate
        }
    }

    fun getLastToggleStatus(): String {
        return when {
            isTogglePromoted() -> UP_VALUE
            else -> NOT_UP_VALUE
        }
    }

    fun convertToTextBold(message: String): CharSequence {
        // Bolding only applies when the toggle is on and the room name is not blank.
        val roomNameBold = roomName?.takeIf { isTogglePromoted() && it.isNotBlank() }

        if (roomNameBold != null) {
            with(Span) {
                create(message)
                    .replace(
                        regex = Regex.fromLiteral(roomNameBold),
                        newValue = roomNameBold,
                        what = StyleSpan(BOLD)
                    )?.let {
                        // Returns from convertToTextBold itself, since let is inline; a null
                        // result falls through to the plain message.
                        return it
                    }
            }
        }

        return message
    }

    /**
     * Gives the opposite of the current toggle as a number: 1 when not promoted, 0 when promoted.
     */
    fun toggleStatusValue(): Int {
        return when {
            !isTogglePromoted() -> 1
            else -> 0
        }
    }

    companion object {
        /**
         * These names match the placeholder text left in balanceAllocationMessage once its braces
         * are removed.
         */
        const val DAILY_BUDGET = "daily_budget"
        const val DAILY_USED = "daily_used"
        const val DEFAULT_ALLOCATION = "default_allocation"
        const val LEFT_BRACKETS = "{"
        const val RIGHT_BRACKETS = "}"
        /**
         * getLastToggleStatus returns one of these two labels, depending on isTogglePromoted.
         */
        const val UP_VALUE = "Naik"
        const val NOT_UP_VALUE = "Tidak Naik"
    }
}
