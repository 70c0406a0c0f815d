/*
 * Wraps one rental payment record and turns its cost components, timeline, flags and flash sale
 * data into the amounts and Indonesian labels a detail screen shows. Most getters read the
 * nullable costComponents tree and fall back to 0, an empty string, -1 or null when a branch is
 * missing. isDp and isSettlement choose which base amount, title and extra costs apply, and
 * paidStatus decides the paid texts. Amounts are formatted through the rupiah helpers. The getters
 * only read constructor values, so they can be called in any order.
 */
package com.dormelor.pay.models

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahMinus
import com.dormelor.pay.helpers.toStringRupiahWithText
import kotlin.math.abs

/**
 * The nullable flags are compared with == true or == false, so a null flag counts as neither true
 * nor false in those checks.
 */
data class DetailPaymentModel(
        val scheduledMonth: String,
        val tenantName: String,
        val roomNumber: String,
        val amount: Int? = 0,
        val paidAmount: Int,
        val paidStatusFormatted: String,
        val paidStatus: String,
        val paymentDescription: String,
        val timeline: List<TimelinePaymentModel>,
        val costComponents: TotalCostComponentModel?,
        val invoiceNumber: String?,
        val invoiceLink: String?,
        val notInMamipay: Boolean?,
        val duration: Int,
        val durationUnit: String?,
        val isDp: Boolean? = false,
        val isSettlement: Boolean?,
        val disbursed: Boolean? = false,
        val disburseAmount: Int? = 0,
        val flashSale: OwnerFlashSale? = null,
        val totalDiscount: Int = 0,
        val subtotal: Int = 0) {

    // The setter stores the value, but the getter always derives it from paidStatus
    var isPaymentPaid: Boolean = false
        get() = paidStatus == "paid"

    /**
     * durationUnit and a fine's fineDuration are matched against the KEY_ values. 3_month and
     * 6_month have labels only for the duration, not for the penalty.
     */
    companion object {
        const val BASE_AMOUNT_DEFAULT_TITLE = "Harga Sewa"
        const val BASE_AMOUNT_DP_TITLE = "Uang Muka Sewa"
        const val BASE_AMOUNT_ST_TITLE = "Sisa Pelunasan"
        const val PAYMENT_ALREADY_PAID = "Total dibayar penyewa"
        const val PAYMENT_UNPAID = "Total yang akan dibayar"
        const val TEXT_NOT_YET_DISBURSE = "Jumlah yang akan Anda terima"
        const val TEXT_ALREADY_DISBURSE = "Jumlah yang sudah Anda terima"
        const val TEXT_ADMIN_FEE = "Biaya Layanan"
        const val PARAM_DEPOSIT = "deposit"
        const val TEXT_DISCOUNT = "POTONGAN"
        const val FLASH_SALE_FROM_DORMELOR = "Ditanggung oleh Dormelor"
        const val FLASH_SALE_FROM_OWNER = "Ditanggung oleh Pemilik"
        const val KEY_DAY = "day"
        const val KEY_WEEK = "week"
        const val KEY_MONTH = "month"
        const val KEY_QUARTERLY = "3_month"
        const val KEY_SEMIANNUALLY = "6_month"
        const val KEY_YEAR = "year"
        const val KEY_DAY_BAHASA = "Perhari"
        const val KEY_WEEK_BAHASA = "Perminggu"
        const val KEY_MONTH_BAHASA = "Perbulan"
        const val KEY_QUARTERLY_BAHASA = "Per-3bulan"
        const val KEY_SEMIANNUALLY_BAHASA = "Per-6bulan"
        const val KEY_YEAR_BAHASA = "Pertahun"
        const val KEY_DAY_BAHASA_DETAIL = "1 hari"
        const val KEY_WEEK_BAHASA_DETAIL = "1 minggu"
        const val KEY_MONTH_BAHASA_DETAIL = "1 bulan"
        const val KEY_QUARTERLY_BAHASA_DETAIL = "3 bulan"
        const val KEY_SEMIANNUALLY_BAHASA_DETAIL = "6 bulan"
        const val KEY_YEAR_BAHASA_DETAIL = "1 tahun"
        const val PARAM_RESULT_DAY = "hari"
        const val PARAM_RESULT_WEEK = "minggu"
        const val PARAM_RESULT_MONTH = "bulan"
        const val PARAM_RESULT_YEAR = "tahun"
    }

    /**
     * Deposits are matched here by originalType, ignoring case. Fine costs are also left out.
     */
    private fun isAdditionalCostType(cost: CostComponentModel): Boolean {
        return !PARAM_DEPOSIT.equals(cost.originalType, ignoreCase = true) && !cost.isFineCost
    }

    /**
     * Counts paid_late as paid as well, while isPaymentPaid is true only for "paid".
     */
    fun isInvoiceHasBeenPaid() = paidStatus == "paid" || paidStatus == "paid_late"

    /**
     * Both methods return the same field, and null is passed through unchanged.
     */
    fun isPaymentNotInMamipay(): Boolean? = notInMamipay
    fun isPaymentNotInMamipayAppMamirooms(): Boolean? = notInMamipay

    /**
     * Splits on single spaces, so a double space gives an empty piece, and the join keeps that
     * spacing. Only the first character of each word is changed.
     */
    @SuppressLint("DefaultLocale")
    fun formattedTenantName() = tenantName.split(" ").joinToString(" ") { it.capitalize() }

    /**
     * A null isSettlement makes this false, so the payment cannot be edited.
     */
    fun canEdit(): Boolean {
        return !isPaymentPaid && (isSettlement == false)
    }

    fun getDiscountSize(): Int = costComponents?.discounts?.size ?: 0
    /**
     * Sums every discount, for example 5000 and 10000 give 15000 passed to the minus formatter.
     * Returns an empty string when there are no discounts.
     */
    fun getDiscountAmount(): String {
        if (getDiscountSize() > 0) {
            var sumDiscount = 0
            costComponents?.discounts?.forEach {
                sumDiscount += it.amount
            }
            return sumDiscount.toStringRupiahMinus()
        }
        return ""
    }

    /**
     * One discount shows its own name. Two or more show the generic label.
     */
    fun getDiscountText(): String {
        return when (getDiscountSize()) {
            0 -> ""
            1 -> costComponents?.discounts?.getOrNull(0)?.name ?: ""
            else -> TEXT_DISCOUNT
        }
    }

    fun getPaymentText(): String {
        return if (isPaymentPaid) {
            PAYMENT_ALREADY_PAID
        } else {
            PAYMENT_UNPAID
        }
    }

    /**
     * A payment outside Mamipay, or one already disbursed, gets the "already received" text. A
     * null disburseAmount is shown as 0.
     */
    fun getPaymentInfo(): String {
        val disburse: Int = disburseAmount ?: 0
        return if (isPaymentNotInMamipay() == true) {
            "$TEXT_ALREADY_DISBURSE ${disburse.toStringRupiah()}"
        } else if (disbursed == true) {
            "$TEXT_ALREADY_DISBURSE ${disburse.toStringRupiah()}"
        } else {
            "$TEXT_NOT_YET_DISBURSE ${disburse.toStringRupiah()}"
        }
    }

    fun isPaidAndNotUsedMamiPay(): Boolean {
        return isPaymentPaid && isPaymentNotInMamipay() == true
    }

    fun getAdminAmount(): Int {
        return costComponents?.detailCost?.admin?.amount ?: 0
    }

    fun getAdminName(): String {
        return costComponents?.detailCost?.admin?.name ?: TEXT_ADMIN_FEE
    }

    /**
     * Matches on name rather than originalType. Returns null when there is no deposit entry or no
     * cost components.
     */
    fun getDepositAmount(): String? {
        return costComponents?.otherCosts?.
            find { PARAM_DEPOSIT.equals(it.name, ignoreCase = true) }?.
            let { it.amount.toStringRupiah() }
    }

    /**
     * A down-payment invoice returns an empty list. Otherwise fixed costs come first, then other
     * costs without deposit and fines. Each call builds a new list.
     */
    fun getAdditionalCosts(): ArrayList<CostComponentModel> {
        val costs = ArrayList<CostComponentModel>()
        if (isDp != true) {
            costComponents?.fixedCosts?.let {
                costs.addAll(it)
            }
            costs.addAll(costComponents?.otherCosts?.filter { isAdditionalCostType(it) } ?: emptyList())
        }
        return costs
    }

    /**
     * Unlike getAdditionalCosts, deposits and fines count here as other costs.
     */
    fun haveOtherCostsOrAdminFee(): Boolean {
        val haveOtherCosts = costComponents?.otherCosts?.isNotEmpty() == true
        val haveAdminFee = costComponents?.detailCost?.admin != null
        return haveOtherCosts || haveAdminFee
    }

    fun getPaidAmountString(): String {
        return paidAmount.toStringRupiah()
    }

    fun getPenalty(): CostComponentModel? {
        return costComponents?.otherCosts?.find { it.isFineCost }
    }

    fun getPenaltyAmount(): String? {
        return getPenalty()?.amount?.toStringRupiah()
    }

    /**
     * Gives -1 when there is no fine or no cost components.
     */
    fun getPenaltyIndex(): Int = costComponents?.otherCosts?.indexOfFirst { it.isFineCost } ?: -1

    /**
     * Gives -1 when there is no deposit entry. The match is on name, ignoring case.
     */
    fun getDepositIndex(): Int =
        costComponents?.otherCosts?.indexOfFirst { PARAM_DEPOSIT.equals(it.name, ignoreCase = true) } ?: -1

    /**
     * Uses the time of the last timeline entry, converted from DATE_FORMAT to DAYS_DATE_FORMAT.
     */
    fun getDueDatePayment(): String {
        return if (timeline.isEmpty()) {
            ""
        } else {
            DateHelper.getFormattedDate(
                timeline.getOrNull(timeline.size - 1)?.time,
                DateHelper.DATE_FORMAT,
                DateHelper.DAYS_DATE_FORMAT
            )
        }
    }

    /**
     * isDp is checked before isSettlement, so a record with both flags true shows the down-payment
     * amount. Missing amounts become 0 before formatting.
     */
    fun getBaseAmount(): String {
        return when {
            isDp == true -> costComponents?.detailCost?.downPayment?.amount ?: 0
            isSettlement == true -> costComponents?.detailCost?.settlement?.baseAmount ?: 0
            else -> costComponents?.mainCosts?.getOrNull(0)?.amount ?: 0
        }.toStringRupiah()
    }

    /**
     * Follows the same order as getBaseAmount. With isDp and durationUnit "month" the result is
     * "Uang Muka Sewa Perbulan". An unknown unit leaves a trailing space.
     */
    fun getBaseAmountTitle(): String {
        return when {
            isDp == true -> "$BASE_AMOUNT_DP_TITLE ${formattedDurationType()}"
            isSettlement == true -> BASE_AMOUNT_ST_TITLE
            else -> "$BASE_AMOUNT_DEFAULT_TITLE ${formattedDurationType()}"
        }
    }

    /**
     * Any other fineDuration, and a missing penalty, give an empty string.
     */
    @VisibleForTesting
    fun getPenaltyType(): String {
        return when (getPenalty()?.fineDuration) {
            KEY_DAY -> PARAM_RESULT_DAY
            KEY_WEEK -> PARAM_RESULT_WEEK
            KEY_MONTH -> PARAM_RESULT_MONTH
            KEY_YEAR -> PARAM_RESULT_YEAR
            else -> ""
        }
    }

    @VisibleForTesting
    fun getPenaltyDay(): Int {
        return getPenalty()?.fineDelay ?: 0
    }

    /**
     * A fineDelay of 3 with fineDuration "day" gives "3 hari". With no penalty the result is "0 "
     * with a trailing space.
     */
    fun getPenaltyTime(): String? {
        return "${getPenaltyDay()} ${getPenaltyType()}"
    }

    fun formattedDurationType(): String {
        return when (durationUnit) {
            KEY_DAY -> KEY_DAY_BAHASA
            KEY_WEEK -> KEY_WEEK_BAHASA
            KEY_MONTH -> KEY_MONTH_BAHASA
            KEY_QUARTERLY -> KEY_QUARTERLY_BAHASA
            KEY_SEMIANNUALLY -> KEY_SEMIANNUALLY_BAHASA
            KEY_YEAR -> KEY_YEAR_BAHASA
            else -> ""
        }
    }

    /**
     * Uses the same unit keys as formattedDurationType, but returns the length form, such as "1
     * bulan".
     */
    fun formattedDurationDetail(): String {
        return when (durationUnit) {
            KEY_DAY -> KEY_DAY_BAHASA_DETAIL
            KEY_WEEK -> KEY_WEEK_BAHASA_DETAIL
            KEY_MONTH -> KEY_MONTH_BAHASA_DETAIL
            KEY_QUARTERLY -> KEY_QUARTERLY_BAHASA_DETAIL
            KEY_SEMIANNUALLY -> KEY_SEMIANNUALLY_BAHASA_DETAIL
            KEY_YEAR -> KEY_YEAR_BAHASA_DETAIL
            else -> ""
        }
    }

    /**
     * Returns an empty string when there is no flash sale or its title is null.
     */
    fun getFlashSaleTitle(): String {
        return flashSale?.title ?: ""
    }

    fun getFlashSaleDetail(): String {
        var detail = ""

        flashSale?.detail?.let {
            val items = ArrayList<String>()

            // A missing share is listed as zero; only an explicit zero is skipped
            if (it.dormelor != 0) {
                // abs shows a negative share as a positive amount.
                items.add("$FLASH_SALE_FROM_DORMELOR ${abs(it.dormelor ?: 0).toStringRupiah()}")
            }

            // Lines join with newlines in the order Dormelor first, then owner. Both shares at zero
            // give an empty string.
            if (it.owner != 0) {
                items.add("$FLASH_SALE_FROM_OWNER ${abs(it.owner ?: 0).toStringRupiah()}")
            }

            detail = items.joinToString("\n")
        }

        return detail
    }

    /**
     * Negative amounts use the formatter with a "-" text. Zero and a missing flash sale take the
     * plain path.
     */
    fun getFlashSaleAmount(): String {
        val amount = flashSale?.amount ?: 0
        return if (amount < 0) {
            amount.toStringRupiahWithText("-")
        } else {
            amount.toStringRupiah()
        }
    }

    /**
     * A down-payment invoice never shows the flash sale, even when one is present.
     */
    fun isShowFlashSale(): Boolean {
        return if (isDp == true) {
            false
        } else {
            flashSale != null
        }
    }
}
