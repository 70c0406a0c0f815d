/*
 * Holds one rent invoice's payment details and turns them into display text: rupiah amounts,
 * Indonesian labels and dates. Most getters read the nullable costComponents, so any missing part
 * reduces to 0, an empty string or null. isDp and isSettlement choose which base amount, title and
 * cost lists apply, and the down-payment check always comes first. The paid checks compare
 * paidStatus strings, and the penalty getters all go through getPenalty.
 */
package com.weldelin.dabang.feature.myKos.models

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.helper.toStringRupiah
import com.weldelin.dabang.feature.myKos.helper.toStringRupiahMinus
import com.weldelin.dabang.feature.myKos.helper.toStringRupiahWithText
import kotlin.math.absoluteValue

/**
 * Only constructor properties take part in the generated equals, hashCode and copy.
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
    val costComponents: MyKosTotalCostComponentModel?,
    val invoiceNumber: String?,
    val invoiceLink: String?,
    val notInMamipay: Boolean?,
    val duration: Int,
    val durationUnit: String?,
    val isDp: Boolean? = false,
    val isSettlement: Boolean?,
    val disbursed: Boolean? = false,
    val disburseAmount: Int? = 0,
    val flashSale: OwnerFlashSaleModel? = null,
    val totalDiscount: Int = 0,
    val subtotal: Int = 0,
) {
    /**
     * Declared in the body, so equals ignores it and copy does not carry it over.
     */
    private var isPaymentPaid: Boolean = false

    companion object {
        const val KEY_WEEK = "week"
        const val KEY_MONTH = "month"
        const val KEY_QUARTERLY = "3_month"
        const val KEY_SEMIANNUALLY = "6_month"
        const val KEY_YEAR = "year"
        const val KEY_DAY = "day"

        const val PARAM_RESULT_WEEK = "minggu"
        const val PARAM_RESULT_YEAR = "tahun"
        const val PARAM_RESULT_DAY = "hari"
        const val PARAM_RESULT_MONTH = "bulan"

        const val KEY_WEEK_BAHASA_DETAIL = "1 minggu"
        const val KEY_MONTH_BAHASA_DETAIL = "1 bulan"
        const val KEY_QUARTERLY_BAHASA_DETAIL = "3 bulan"
        const val KEY_SEMIANNUALLY_BAHASA_DETAIL = "6 bulan"
        const val KEY_YEAR_BAHASA_DETAIL = "1 tahun"
        const val KEY_DAY_BAHASA_DETAIL = "1 hari"

        const val KEY_SEMIANNUALLY_BAHASA = "Per-6bulan"
        const val KEY_WEEK_BAHASA = "Perminggu"
        const val KEY_QUARTERLY_BAHASA = "Per-3bulan"
        const val KEY_MONTH_BAHASA = "Perbulan"
        const val KEY_YEAR_BAHASA = "Pertahun"
        const val KEY_DAY_BAHASA = "Perhari"

        const val PAYMENT_ALREADY_PAID = "Total dibayar penyewa"
        const val PAYMENT_UNPAID = "Total yang akan dibayar"

        const val TEXT_ALREADY_DISBURSE = "Jumlah yang sudah Anda terima"
        const val TEXT_NOT_YET_DISBURSE = "Jumlah yang akan Anda terima"

        const val PARAM_DEPOSIT = "deposit"

        const val BASE_AMOUNT_DEFAULT_TITLE = "Harga Sewa"
        const val BASE_AMOUNT_DP_TITLE = "Uang Muka Sewa"
        const val BASE_AMOUNT_ST_TITLE = "Sisa Pelunasan"

        const val TEXT_ADMIN_FEE = "Biaya Layanan"
        const val TEXT_DISCOUNT = "POTONGAN"

        const val FLASH_SALE_FROM_DORMELOR = "Ditanggung oleh Dormelor"
        const val FLASH_SALE_FROM_OWNER = "Ditanggung oleh Pemilik"
    }

    /**
     * Builds a new list on every read. A down payment gets no extra costs. Otherwise it takes all
     * fixed costs plus the other costs that are neither deposit nor fine; for example, other costs
     * [deposit, fine, parking] add only parking.
     */
    val additionalCosts: ArrayList<MyKosCostComponentModel>
        get() {
            val costs = arrayListOf<MyKosCostComponentModel>()

            if (isDp == true) return costs

            costComponents?.fixedCosts?.let { costs.addAll(it) }
            costComponents?.otherCosts?.let { otherCosts ->
                costs.addAll(
                    otherCosts.filter { isAdditionalCostType(it) }
                )
            }

            return costs
        }

    /**
     * Falls back to 0 when there is no admin entry.
     */
    val adminAmount: Int get() = costComponents?.detailCost?.admin?.amount ?: 0

    /**
     * Falls back to the generic service-fee label when the admin entry or its name is missing.
     */
    val adminName: String get() = costComponents?.detailCost?.admin?.name ?: TEXT_ADMIN_FEE

    /**
     * Checks isDp before isSettlement, so an invoice flagged as both shows the down-payment
     * amount. The default case uses the first main cost, and any missing value formats as 0.
     */
    val baseAmount: String
        get() {
            return when {
                isDp == true -> (costComponents?.detailCost?.downPayment?.amount ?: 0).toStringRupiah()
                isSettlement == true -> (costComponents?.detailCost?.settlement?.baseAmount ?: 0).toStringRupiah()
                else -> (costComponents?.mainCosts?.getOrNull(0)?.amount ?: 0).toStringRupiah()
            }
        }

    /**
     * Mirrors the branch order of baseAmount. With isDp true and durationUnit "month", the title
     * is "Uang Muka Sewa Perbulan".
     */
    val baseAmountTitle: String
        get() {
            return when {
                isDp == true -> "$BASE_AMOUNT_DP_TITLE ${formattedDurationType()}"
                isSettlement == true -> BASE_AMOUNT_ST_TITLE
                else -> "$BASE_AMOUNT_DEFAULT_TITLE ${formattedDurationType()}"
            }
        }

    /**
     * Matches the deposit type without regard to case and uses the first match. It is null when
     * there is no deposit, so callers can hide the row.
     */
    val depositAmount: String? get() = costComponents?.otherCosts?.find { PARAM_DEPOSIT.equals(it.originalType, true) }
        ?.let {
            it.amount.toStringRupiah()
        }

    /**
     * Sums every discount before formatting it as a negative amount. For example, discounts of
     * 10000 and 5000 give 15000 passed to toStringRupiahMinus. With no discounts it returns an
     * empty string.
     */
    fun getDiscountAmount(): String {
        return if (getDiscountSize() > 0) {
            var value = 0
            costComponents?.discounts?.forEach {
                value += it.amount
            }

            value.toStringRupiahMinus()
        } else {
            ""
        }
    }

    fun getDiscountSize(): Int = costComponents?.discounts?.size ?: 0

    /**
     * More than one discount shows the generic label. Exactly one shows that discount's own name,
     * or an empty string if the name is null.
     */
    fun getDiscountText(): String {
        return when {
            getDiscountSize() > 1 -> {
                TEXT_DISCOUNT
            }
            getDiscountSize() == 1 -> {
                costComponents?.discounts?.getOrNull(0)?.name.orEmpty()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the last timeline entry as the due date and passes its time with the two date patterns
     * to DateHelper.
     */
    fun getDueDatePayment(): String {
        return if (timeline.isEmpty()) {
            ""
        } else {
            val lastSchedule = timeline.getOrNull(timeline.size - 1)

            DateHelper.getFormattedDate(lastSchedule?.time, "dd MMMM yyyy", "EEEE, dd MMMM yyyy")
        }
    }

    /**
     * A negative amount is formatted through toStringRupiahWithText with a "-" prefix. Zero or a
     * positive amount uses the plain format.
     */
    fun getFlashSaleAmount(): String {
        val amount = flashSale?.amount ?: 0
        return if (amount < 0) amount.toStringRupiahWithText("-")
        else amount.toStringRupiah()
    }

    /**
     * Builds one line per nonzero share, using the absolute value, and joins the lines with
     * newlines. For example, dormelor -20000 and owner 0 give only the Dormelor line. It returns
     * an empty string when there is no flash sale or detail.
     */
    fun getFlashSaleDetail(): String {
        flashSale?.detail?.let {
            val list = arrayListOf<String>()

            if (it.dormelor != 0) {
                list.add("${FLASH_SALE_FROM_DORMELOR} ${((it.dormelor ?: 0).absoluteValue).toStringRupiah()}")
            }
            if (it.owner != 0) {
                list.add("${FLASH_SALE_FROM_OWNER} ${((it.owner ?: 0).absoluteValue).toStringRupiah()}")
            }

            return list.joinToString("\n")
        }

        return ""
    }

    fun getFlashSaleTitle(): String = flashSale?.title.orEmpty()

    /**
     * Gives the length form, such as "1 bulan". An unknown, null or empty unit gives an empty
     * string.
     */
    fun formattedDurationDetail(): String {
        return if (durationUnit.isNullOrEmpty()) ""
        else {
            when (durationUnit) {
                KEY_YEAR -> KEY_YEAR_BAHASA_DETAIL
                KEY_WEEK -> KEY_WEEK_BAHASA_DETAIL
                KEY_DAY -> KEY_DAY_BAHASA_DETAIL
                KEY_MONTH -> KEY_MONTH_BAHASA_DETAIL
                KEY_SEMIANNUALLY -> KEY_SEMIANNUALLY_BAHASA_DETAIL
                KEY_QUARTERLY -> KEY_QUARTERLY_BAHASA_DETAIL
                else -> ""
            }
        }
    }

    /**
     * Gives the per-period form, such as "Perbulan", which baseAmountTitle appends.
     */
    fun formattedDurationType(): String {
        return when {
            durationUnit.isNullOrEmpty() -> ""
            else -> {
                when (durationUnit) {
                    KEY_YEAR -> KEY_YEAR_BAHASA
                    KEY_WEEK -> KEY_WEEK_BAHASA
                    KEY_DAY -> KEY_DAY_BAHASA
                    KEY_MONTH -> KEY_MONTH_BAHASA
                    KEY_SEMIANNUALLY -> KEY_SEMIANNUALLY_BAHASA
                    KEY_QUARTERLY -> KEY_QUARTERLY_BAHASA
                    else -> ""
                }
            }
        }
    }

    // Capitalizes each space-separated part of the tenant name
    @SuppressLint("DefaultLocale")
    fun formattedTenantName(): String {
        // Splitting on single spaces keeps empty parts, so runs of spaces survive the join
        // unchanged.
        return tenantName.split(" ").joinToString(" ") { it.capitalize() }
    }

    fun getPaidAmountString(): String {
        return paidAmount.toStringRupiah()
    }

    /**
     * An invoice outside Mamipay counts as already received even if disbursed is not true. A
     * missing disburse amount is shown as 0.
     */
    fun getPaymentInfo(): String {
        val disburseAmountValue = disburseAmount ?: 0
        when {
            isPaymentNotInMamipay() == true -> {
                return "$TEXT_ALREADY_DISBURSE ${disburseAmountValue.toStringRupiah()}"
            }
            disbursed == true -> {
                return "$TEXT_ALREADY_DISBURSE ${disburseAmountValue.toStringRupiah()}"
            }
            else -> {
                return "$TEXT_NOT_YET_DISBURSE ${disburseAmountValue.toStringRupiah()}"
            }
        }
    }

    /**
     * Only "paid" counts here; "paid_late" shows the unpaid label.
     */
    fun getPaymentText(): String {
        return if (isPaymentPaid()) PAYMENT_ALREADY_PAID
        else PAYMENT_UNPAID
    }

    /**
     * The first other cost flagged as a fine is the one shared by every penalty getter below.
     */
    fun getPenalty() = costComponents?.otherCosts?.firstOrNull { it.isFineCost() }

    fun getPenaltyAmount(): String? {
        getPenalty()?.let {
            return it.amount.toStringRupiah()
        }

        return null
    }

    @VisibleForTesting
    fun getPenaltyDay(): Int {
        return getPenalty()?.fineDelay ?: 0
    }

    /**
     * fineDelay 3 with fineDuration "day" gives "3 hari". With no penalty it gives "0 " followed
     * by an empty type.
     */
    fun getPenaltyTime(): String {
        return "${getPenaltyDay()} ${getPenaltyType()}"
    }

    @VisibleForTesting
    fun getPenaltyType(): String {
        // Only year, week, day and month are mapped, so quarterly or semiannual fine durations
        // give an empty string.
        getPenalty()?.fineDuration?.let {
            return when (it) {
                KEY_YEAR -> PARAM_RESULT_YEAR
                KEY_WEEK -> PARAM_RESULT_WEEK
                KEY_DAY -> PARAM_RESULT_DAY
                KEY_MONTH -> PARAM_RESULT_MONTH
                else -> ""
            }
        }

        return ""
    }

    /**
     * Any other cost counts here, deposit and fine included, unlike additionalCosts, which filters
     * them out.
     */
    fun haveOtherCostsOrAdminFee(): Boolean {
        return costComponents?.otherCosts.orEmpty().isNotEmpty() || costComponents?.detailCost?.admin != null
    }

    /**
     * Compares the type without regard to case, so "Deposit" is also excluded.
     */
    private fun isAdditionalCostType(cost: MyKosCostComponentModel): Boolean {
        return !PARAM_DEPOSIT.equals(cost.originalType, true) && !cost.isFineCost()
    }

    fun isInvoiceHasBeenPaid(): Boolean {
        // Unlike isPaymentPaid, this also accepts "paid_late".
        return paidStatus == "paid" || paidStatus == "paid_late"
    }

    fun isPaidAndNotUsedMamiPay(): Boolean {
        return isPaymentPaid() && isPaymentNotInMamipay() == true
    }

    fun isPaymentNotInMamipay(): Boolean? {
        return notInMamipay
    }

    fun isPaymentNotInMamipayAppMamirooms(): Boolean? {
        return notInMamipay
    }

    fun isPaymentPaid(): Boolean {
        return paidStatus == "paid"
    }

    /**
     * Down payments never show a flash sale, even when one is present.
     */
    fun isShowFlashSale(): Boolean = if (isDp == true) false else flashSale != null

    fun setPaymentPaid(paymentPaid: Boolean) {
        isPaymentPaid = paymentPaid
    }

    /**
     * isSettlement must be exactly false, so a null isSettlement blocks editing.
     */
    fun canEdit(): Boolean {
        return !isPaymentPaid() && isSettlement == false
    }
}
