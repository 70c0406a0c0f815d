/*
 * Holds a tenant booking's price breakdown as raw amounts paired with display labels, parcelable
 * so it can pass between Android components. Derived members combine fields: a formatted subtotal,
 * a required down payment check, and a voucher discount based on either the original down payment
 * or the price.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import kotlin.math.roundToLong
import kotlin.ranges.coerceAtMost
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantBookingAdditionalPriceModel(

	val sort: Int? = null,

	val label: String? = null,

	val type: String? = null,

	val price: Int? = null,

	val priceLabel: String? = null,

	val deposit: Int? = null,

	val depositLabel: String? = null,

	val adminFee: Int? = null,

	val adminFeeLabel: String? = null,

	val nextPaymentAdminFee: Int? = null,

	val nextPaymentAdminFeeLabel: String? = null,

	val downPayment: Int? = null,

	val downPaymentLabel: String? = null,

	val totalOffFirstPayment: Int? = null,

	val totalOffFirstPaymentLabel: String? = null,

	val totalOffNextPayment: Int? = null,

	val totalOffNextPaymentLabel: String? = null,

	val remainingPayment: Int? = null,

	val remainingPaymentLabel: String? = null,

	val isFlashSale: Boolean? = null,

	val flashSaleDiscount: Int? = null,

	val flashSaleDiscountLabel: String? = null,

	val flashSalePercentage: Int? = null,

	val additionalTotal: Int? = null,

	val additionalTotalLabel: String? = null,

	val additionals: ArrayList<TenantAdditionalPriceModel>? = null,

	val downPaymentType: String? = null,

	val originalAdminFee: Int? = null,

	val originalAdminFeeLabel: String? = null,

	val originalDownPayment: Int? = null,

	val originalDownPaymentLabel: String? = null,

	val originalRemainingPayment: Int? = null,

	val originalRemainingPaymentLabel: String? = null,

	val labels: DownPaymentLabelModel? = null,

	val totalOffFirstPaymentWithoutDpAdminFee: Long? = null,

	val totalOffFirstPaymentWithoutDpAdminFeeLabel: String? = null,

	val totalOffNextPaymentWithoutAdminLabel: String? = null,
) : Parcelable {

	// Nulls count as zero, so a price of 100000 with no additional total formats 100000.
	val subtotal: String
		get() = ((price ?: 0) + (additionalTotal ?: 0)).toStringRupiahWithoutSpace()

	// The comparison ignores case, so "Required" matches; a null type gives false.
	val isRequiredDp: Boolean
		get() = TYPE_REQUIRED.equals(downPaymentType, true)

	// False for both a null list and an empty one.
	val isValidAdditionals: Boolean
		get() = !additionals.isNullOrEmpty()

	// Returns null when amount is null or when the chosen base amount is null.
	fun getVoucherDiscount(
		isDownPayment: Boolean,
		amount: Long?,
		maxAmount: Long?,
		isPercentage: Boolean,
	): Long? {
		val totalAmount = amount ?: return null
		val data = if (isDownPayment) originalDownPayment else price
		val discountToday = data ?: return null
		return if (isPercentage) {
			// Percentage of the base price, capped at maxAmount when given
			val discount = ((totalAmount / 100.0) * discountToday).roundToLong()
			// Example: amount 10 on a base of 250000 gives 25000, cut to 20000 when maxAmount is
			// 20000.
			discount.coerceAtMost(maxAmount ?: Long.MAX_VALUE)
		} else {
			// A fixed voucher amount is returned uncapped.
			totalAmount
		}
	}

	companion object {

		const val TYPE_REQUIRED = "required"

	}
}
