/*
 * Holds one invoice's payment, kost, owner and tenant data together with a list of typed cost
 * lines, and turns them into display text. Each cost line is grouped by its type string, matched
 * ignoring case: base, admin, deposit, fine, down payment, discount or add-on. Any line outside
 * those groups is reported as an additional cost. Amount strings are parsed to Int and fall back
 * to 0. Money goes through the rupiah helpers, and dates are reformatted by DateHelper from the
 * "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.helper.DateHelper
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahWithText
import com.dormelor.pay.models.OwnerFlashSale
import kotlinx.parcelize.Parcelize

/**
 * Several properties are var and nothing is cached, so every getter recomputes from the current
 * field values each time it is called.
 */
@Parcelize
data class TransactionDetailModel(
    val invoiceId: Int,
    val invoiceName: String,
    var invoiceNumber: String,
    val invoiceUrl: String,
    val paymentStatus: String,
    val paymentDate: String,
    val paymentAmount: String,
    val paymentDescription: String,
    val kostId: Int,
    val kostName: String,
    val kostSlug: String,
    val kostImage: PhotoUrlEntity,
    var kostType: String,
    val kostPrice: String,
    var rentType: String,
    var roomNumber: String,
    val ownerId: Int,
    val ownerName: String,
    val groupChannelId: String?,
    val tenantId: Int,
    val tenantName: String,
    var detailedCosts: ArrayList<AdditionalTransactionCostModel>,
    var flashSale: OwnerFlashSale? = null,
    var isNotInMamipay: Boolean? = null
) : Parcelable {

    /**
     * Negative amounts use the helper that takes "-" as its text. Zero and positive amounts use
     * the plain rupiah format.
     */
    fun formattedAmount(amount: Int): String {
        return if (amount < 0) {
            amount.toStringRupiahWithText("-")
        } else {
            amount.toStringRupiah()
        }
    }

    fun formattedRoomName(): String {
        // The check ignores case, so "kamar 5" is returned unchanged while "5" becomes "Kamar 5".
        // An empty roomNumber gives "Kamar " with a trailing space.
        return if (roomNumber.contains(TEXT_ROOM, ignoreCase = true)) roomNumber
        else "$TEXT_ROOM $roomNumber"
    }

    /**
     * Returns an empty list when no line has the add-on type.
     */
    fun getAddOns(): List<AdditionalTransactionCostModel>? {
        return detailedCosts.filter {
            isAddOn(it)
        }
    }

    fun getAdditionalCosts(): List<AdditionalTransactionCostModel>? {
        // This exclusion list has to name every type that is shown elsewhere. A type missing from
        // it is counted here as well as in its own group. Flash-sale lines are dropped here and
        // shown only through the flashSale field.
        return detailedCosts.filterNot {
            isDiscountType(it) || isBaseCostType(it) || isFineCostType(it) ||
                    isAdminCostType(it) || isDepositCostType(it) ||
                    isDPType(it) || isFlashSaleType(it) || isAddOn(it) ||
                    isPointDiscountType(it) || isAdminDiscountType(it)
        }
    }

    fun getAdminCost(): AdditionalTransactionCostModel? {
        // find returns only the first match, so any later admin line is ignored. The base,
        // deposit, fine and down-payment getters behave the same way.
        return detailedCosts.find { isAdminCostType(it) }
    }

    fun getAdminCostName(): String {
        return getAdminCost()?.name.orEmpty()
    }

    fun getAdminCostPrice(): Int {
        // toIntOrNull does not accept separators, so "1.500" parses to null and gives 0.
        // getPaidAmount strips dots first; this getter does not.
        return getAdminCost()?.amount?.toIntOrNull() ?: 0
    }

    fun getBaseCost(): AdditionalTransactionCostModel? {
        return detailedCosts.find { isBaseCostType(it) }
    }

    fun getBaseCostName(): String {
        return getBaseCost()?.name.orEmpty()
    }

    fun getBaseCostPrice(): Int {
        return getBaseCost()?.amount?.toIntOrNull() ?: 0
    }

    fun getDepositCost(): AdditionalTransactionCostModel? {
        return detailedCosts.find { isDepositCostType(it) }
    }

    fun getDepositPrice(): Int {
        return getDepositCost()?.amount?.toIntOrNull() ?: 0
    }

    fun getDiscountCost(): List<AdditionalTransactionCostModel>? {
        return detailedCosts.filter {
            // Plain, point and admin discounts are reported as one group.
            isDiscountType(it) || isPointDiscountType(it) || isAdminDiscountType(it)
        }
    }

    fun getDiscountCostName(): String {
        // Uses joinToString's default ", " separator, so the names "Promo" and "Poin" give "Promo,
        // Poin".
        return getDiscountCost()?.joinToString { it.name }.orEmpty()
    }

    fun getDiscountCostPrice(): String {
        // Lines that cannot be parsed add 0. For example, amounts "-10000" and "abc" sum to
        // -10000, which takes the negative branch of formattedAmount.
        return formattedAmount(getDiscountCost()?.sumOf { it.amount.toIntOrNull() ?: 0 } ?: 0)
    }

    fun getDownPaymentCost(): AdditionalTransactionCostModel? {
        return detailedCosts.find { isDPType(it) }
    }

    fun getDownPaymentCostName(): String {
        return getDownPaymentCost()?.name.orEmpty()
    }

    fun getDownPaymentCostPrice(): String {
        // Unlike the base, admin and fine getters, this returns formatted text rather than an Int.
        return formattedAmount(getDownPaymentCost()?.amount?.toIntOrNull() ?: 0)
    }

    fun getFineCost(): AdditionalTransactionCostModel? {
        return detailedCosts.find { isFineCostType(it) }
    }

    fun getFineCostName(): String {
        return getFineCost()?.name.orEmpty()
    }

    fun getFineCostPrice(): Int {
        return getFineCost()?.amount?.toIntOrNull() ?: 0
    }

    fun getFlashSaleAmount(): String {
        // When flashSale is null, this formats 0.
        return formattedAmount(flashSale?.amount ?: 0)
    }

    fun getFlashSaleTitle(): String {
        return flashSale?.title.orEmpty()
    }

    fun getFormattedKostType(): String {
        // The match is exact and case-sensitive, so "Male", an empty string or any other value
        // maps to the mixed label.
        return when (kostType) {
            TEXT_MALE -> TEXT_MALE_BAHASA
            TEXT_FEMALE -> TEXT_FEMALE_BAHASA
            else -> TEXT_MIXED_BAHASA
        }
    }

    fun getFormattedPaidDate(): String {
        return DateHelper.convertDateFormat(
            paymentDate,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM yyyy, HH:mm"
        )
    }

    fun getFormattedRentTypeKost(): String {
        // The match is exact. An unknown rent type gives an empty label, so getInfoKost then
        // starts with " - ".
        return when (rentType) {
            TEXT_DAY -> TEXT_DAY_BAHASA
            TEXT_WEEK -> TEXT_WEEK_BAHASA
            TEXT_MONTH -> TEXT_MONTH_BAHASA
            TEXT_QUARTER_ANNUALLLY -> TEXT_QUARTER_ANNUALLLY_BAHASA
            TEXT_SEMI_ANNUALLLY -> TEXT_SEMI_ANNUALLLY_BAHASA
            TEXT_YEAR -> TEXT_YEAR_BAHASA
            else -> ""
        }
    }

    fun getInfoKost(): String {
        // kostPrice is parsed without removing dots, so a dotted price shows as 0.
        val price = kostPrice.toIntOrNull() ?: 0

        return "${getFormattedRentTypeKost()} - ${price.toStringRupiah()}"
    }

    fun getPaidAmount(): Int {
        // Dots are removed before parsing: "1.250.000" becomes 1250000. Commas are left in, so
        // "1,250" gives 0.
        return paymentAmount.replace(".", "").toIntOrNull() ?: 0
    }

    fun getThumbnailPhoto(): String {
        // Returns "" when the small image URL is null.
        return kostImage.small.orEmpty()
    }

    fun getTitleName(): String {
        // Keeps only the day, month and year of paymentDate, after the billing word and a space.
        return "$TEXT_BILLING " + DateHelper.convertDateFormat(
            paymentDate,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM yyyy"
        )
    }

    fun isShowFlashSale(): Boolean {
        // The search is case-sensitive and matches "DP" anywhere in invoiceNumber. An invoice
        // containing it never shows the flash sale, even when flashSale is set.
        val isContainsDownPayment = invoiceNumber.contains(DP_PREFIX)

        return if (isContainsDownPayment) {
            false
        } else {
            flashSale != null
        }
    }

    /**
     * The constant is the receiver, so a null type compares as false instead of throwing. The
     * other type predicates follow the same pattern.
     */
    private fun isAdminCostType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_ADMIN.equals(data.type, true)
    }

    private fun isAddOn(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_ADD_ON.equals(data.type, true)
    }

    private fun isBaseCostType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_BASE_COST.equals(data.type, true)
    }

    private fun isDepositCostType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_DEPOSIT.equals(data.type, true)
    }

    private fun isDiscountType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_DISCOUNT.equals(data.type, true)
    }

    private fun isDPType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_DP.equals(data.type, true)
    }

    private fun isFineCostType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_FINE.equals(data.type, true)
    }

    private fun isFlashSaleType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_FLASHSALE.equals(data.type, true)
    }

    /**
     * Public only so tests can call it. It feeds both getDiscountCost and the exclusion list in
     * getAdditionalCosts.
     */
    @VisibleForTesting
    fun isPointDiscountType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_DISCOUNT_POINT.equals(data.type, true)
    }

    @VisibleForTesting
    fun isAdminDiscountType(data: AdditionalTransactionCostModel): Boolean {
        return TYPE_DISCOUNT_ADMIN.equals(data.type, true)
    }

    /**
     * Only TEXT_ROOM, TEXT_BILLING and TEXT_WEEK_BAHASA are visible outside the class. Cost-type
     * keys are compared ignoring case, while the rent-type and kost-type keys must match exactly.
     */
    companion object {
        const val TEXT_ROOM = "Kamar"
        const val TEXT_BILLING = "Tagihan"
        const val TEXT_WEEK_BAHASA = "Per Minggu"

        private const val DP_PREFIX = "DP"
        private const val TYPE_ADD_ON = "addon"
        private const val TYPE_ADMIN = "admin"
        private const val TYPE_BASE_COST = "base_cost"
        private const val TYPE_DEPOSIT = "deposit"
        private const val TYPE_DISCOUNT = "discount"
        private const val TYPE_DISCOUNT_ADMIN = "discount_admin"
        private const val TYPE_DISCOUNT_POINT = "discount_point"
        private const val TYPE_DP = "dp_cost"
        private const val TYPE_FINE = "fine"
        private const val TYPE_FLASHSALE = "discount_kost"
        private const val TEXT_DAY = "day"
        private const val TEXT_DAY_BAHASA = "Per Hari"
        private const val TEXT_FEMALE = "female"
        private const val TEXT_FEMALE_BAHASA = "Putri"
        private const val TEXT_MALE = "male"
        private const val TEXT_MALE_BAHASA = "Putra"
        private const val TEXT_MIXED_BAHASA = "Campur"
        private const val TEXT_WEEK = "week"
        private const val TEXT_MONTH = "month"
        private const val TEXT_MONTH_BAHASA = "Per Bulan"
        private const val TEXT_QUARTER_ANNUALLLY = "3_month"
        private const val TEXT_QUARTER_ANNUALLLY_BAHASA = "Per 3 Bulan"
        private const val TEXT_SEMI_ANNUALLLY = "6_month"
        private const val TEXT_SEMI_ANNUALLLY_BAHASA = "Per 6 Bulan"
        private const val TEXT_YEAR = "year"
        private const val TEXT_YEAR_BAHASA = "Per Tahun"
    }
}
