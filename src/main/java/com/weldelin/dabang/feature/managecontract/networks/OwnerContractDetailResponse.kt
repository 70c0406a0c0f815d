/*
 * Holds the owner-side detail of one rental contract and can be parceled between Android
 * components. Alongside the raw fields it derives display text: formattedBasicAmount joins the
 * rupiah-formatted basic amount with the Indonesian period label from contractValueBahasa, and
 * formattedContractTypeValue maps the type id to a BookingRentTypeEnum value. The checkout,
 * unpaid-invoice and extension-request fields are var, so callers can replace them after the
 * object is built.
 */
package com.weldelin.dabang.feature.managecontract.networks

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.enums.BookingRentTypeEnum
import com.weldelin.dabang.core.mamipay.models.BillingRuleModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.mamipay.models.TerminationInfoModel
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.models.ReqExtendModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the computed
 * formattedContractTypeValue is rebuilt on each read rather than stored.
 */
@Parcelize
data class OwnerContractDetailResponse(
    val contractProfile: TenantProfileModel? = null,
    val totalContractAmount: Int? = null,
    val totalTransferredAmount: Int? = null,
    val contractType: String? = null,
    val billingDate: Int? = null,
    val contractTypeValue: String? = null,
    val basicAmount: Int? = null,
    val billingRule: BillingRuleModel? = null,
    var nearestCheckoutDate: String? = null,
    var nearestCheckoutDateMultiple: List<String>? = null,
    var nearestUnpaidInvoiceDate: String? = null,
    val terminationInfo: TerminationInfoModel? = null,
    val hasCheckedIn: Boolean? = null,
    val checkinTime: String? = null,
    val contractDuration: Int? = null,
    val contractDurationLimit: Int? = null,
    val statusContract: String? = null,
    val statusContractLabel: String? = null,
    val funnel: String? = null,
    val nearestAdditionalCosts: ArrayList<OwnerAdditionalCostModel>? = ArrayList(),
    val goldplusStatus: String? = null,
    val isAccessible: Boolean = true,
    val isAutoExtend: Boolean = true,
    val code: String? = null,
    val isClaim: Boolean? = false,
    var reqExtend: ReqExtendModel? = null
) : StatusResponse(), Parcelable {
    /**
     * A null basicAmount is shown as 0; an unrecognised contractTypeValue gives an empty label.
     * For example, null with "month" yields rupiah 0 followed by " / bulan".
     */
    fun formattedBasicAmount(): String =
        "${(basicAmount ?: 0).toStringRupiahWithoutSpace()} / ${contractValueBahasa()}"

    /**
     * Matches against the enum ids, not the companion KEY_ constants. A null or unmatched
     * contractTypeValue gives null.
     */
    val formattedContractTypeValue: String?
        get() = when(contractTypeValue){
            BookingRentTypeEnum.DAILY.id -> BookingRentTypeEnum.DAILY.value
            BookingRentTypeEnum.WEEKLY.id -> BookingRentTypeEnum.WEEKLY.value
            BookingRentTypeEnum.MONTHLY.id -> BookingRentTypeEnum.MONTHLY.value
            BookingRentTypeEnum.QUARTERLY.id -> BookingRentTypeEnum.QUARTERLY.value
            BookingRentTypeEnum.SEMIANNUALLY.id -> BookingRentTypeEnum.SEMIANNUALLY.value
            BookingRentTypeEnum.YEARLY.id -> BookingRentTypeEnum.YEARLY.value
            else -> null
        }

    /**
     * Uses the companion keys, e.g. "3_month" gives "3 bulan"; null or any other value gives "".
     */
    fun contractValueBahasa(): String = when (contractTypeValue) {
        KEY_SEMIANNUALLY -> SEMIANNUALLY_BAHASA
        KEY_QUARTERLY -> QUARTERLY_BAHASA
        KEY_MONTH -> MONTHLY_BAHASA
        KEY_WEEK -> WEEKLY_BAHASA
        KEY_DAY -> DAILY_BAHASA
        KEY_YEAR -> YEARLY_BAHASA
        else -> ""
    }

    /**
     * A null funnel gives false, and "Booking" in any letter case gives true.
     */
    fun isFromBookingFunnel(): Boolean {
        return funnel.equals(BOOKING, ignoreCase = true)
    }

    companion object {
        /* Contract Duration */
        const val KEY_SEMIANNUALLY = "6_month"
        const val KEY_YEAR = "year"
        const val KEY_QUARTERLY = "3_month"
        const val KEY_MONTH = "month"
        const val KEY_WEEK = "week"
        const val KEY_DAY = "day"

        /**
         * Each label pairs with the KEY_ constant of the same period above.
         */
        const val SEMIANNUALLY_BAHASA = "6 bulan"
        const val YEARLY_BAHASA = "tahun"
        const val QUARTERLY_BAHASA = "3 bulan"
        const val MONTHLY_BAHASA = "bulan"
        const val WEEKLY_BAHASA = "minggu"
        const val DAILY_BAHASA = "hari"
        const val BOOKING = "booking"
    }
}
