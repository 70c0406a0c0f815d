/*
 * Describes a personalized rental summary and derives display values from it. The type string
 * drives the stage checks, matched against MyKosTypeEnum keys ignoring case, and those checks
 * together decide canOpenContract. rentCountType is compared exactly against RentTypeEnum types to
 * pick a label and a threshold, while funnel and review feed the remaining flags.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.enums.RentBookingType

data class MyKosPersonalizeModel(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val funnel: String? = null,
    val dueDate: String? = null,
    val totalAmount: Long = 0,
    val isAutoExtend: Boolean = false,
    val isCheckinEnable: Boolean = false,
    val helps: HelpModel? = null,
    val review: MyKosReviewModel? = null,
    val rentCountType: String? = null,
    val durationString: String? = null,
) {
    private val isSettlement: Boolean
        get() = MyKosTypeEnum.SETTLEMENT.key.equals(other = type, ignoreCase = true)

    val isCheckIn: Boolean
        get() = MyKosTypeEnum.CHECK_IN.key.equals(other = type, ignoreCase = true)

    val isStay: Boolean
        get() = MyKosTypeEnum.STAY.key.equals(other = type, ignoreCase = true)

    /**
     * A null or unknown type makes all three checks false, because equals with a null other
     * returns false.
     */
    fun canOpenContract(): Boolean =
        isSettlement || isCheckIn || isStay

    /**
     * Matching is case-sensitive, unlike the type checks; a null or unmatched rentCountType yields
     * an empty string rather than a default label.
     */
    fun formattedCapitalizeRentType(): String {
        return when {
            rentCountType == RentTypeEnum.DAILY.type -> RentBookingType.DAILY.localText
            rentCountType == RentTypeEnum.WEEKLY.type -> RentBookingType.WEEKLY.localText
            rentCountType == RentTypeEnum.MONTHLY.type -> RentBookingType.MONTHLY.localText
            rentCountType == RentTypeEnum.QUARTERLY.type -> RentBookingType.QUARTERLY.localText
            rentCountType == RentTypeEnum.SEMIANNUALLY.type -> RentBookingType.SEMIANNUALLY.localText
            rentCountType == RentTypeEnum.YEARLY.type -> RentBookingType.YEARLY.localText
            else -> ""
        }
    }

    /**
     * Uses the same matching as formattedCapitalizeRentType but returns RentTypeEnum text instead
     * of RentBookingType localText.
     */
    fun formattedRentType(): String {
        return when {
            rentCountType == RentTypeEnum.DAILY.type -> RentTypeEnum.DAILY.text
            rentCountType == RentTypeEnum.WEEKLY.type -> RentTypeEnum.WEEKLY.text
            rentCountType == RentTypeEnum.MONTHLY.type -> RentTypeEnum.MONTHLY.text
            rentCountType == RentTypeEnum.QUARTERLY.type -> RentTypeEnum.QUARTERLY.text
            rentCountType == RentTypeEnum.SEMIANNUALLY.type -> RentTypeEnum.SEMIANNUALLY.text
            rentCountType == RentTypeEnum.YEARLY.type -> RentTypeEnum.YEARLY.text
            else -> ""
        }
    }

    fun formattedTotalAmount(): String {
        return totalAmount.toStringRupiahNoSpaces()
    }

    /**
     * Quarterly, semiannual and yearly rents give 8; every other value, including null, daily,
     * weekly and monthly, gives 4.
     */
    fun getMinimumDayToShowPayComponent(): Long {
        return if (rentCountType == RentTypeEnum.QUARTERLY.type ||
            rentCountType == RentTypeEnum.SEMIANNUALLY.type ||
            rentCountType == RentTypeEnum.YEARLY.type
        ) 8 else 4
    }

    /**
     * Substring match ignoring case, so a funnel such as "DBET_flow" counts; a null funnel gives
     * false.
     */
    fun isFromDbet(): Boolean {
        return funnel?.contains(FUNNEL_DBET, ignoreCase = true) ?: false
    }

    /**
     * True only when both review and its content are present and the content is non-empty; a
     * missing review or content gives false.
     */
    fun isReviewed(): Boolean {
        return review?.content?.isEmpty() == false
    }

    companion object {
        const val FUNNEL_DBET = "dbet"
    }

}
