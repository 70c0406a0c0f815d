/*
 * Holds one tenant booking price breakdown. Each amount is an Int paired with a String label,
 * alongside flash-sale figures and a list of extra charges.
 */
package com.weldelin.dabang.models

data class TenantBookingAdditionalPriceModel(
    val sort: Int,
    val label: String,
    val type: String,
    val price: Int,
    val priceLabel: String,
    val deposit: Int,
    val depositLabel: String,
    val adminFee: Int,
    val adminFeeLabel: String,
    val nextPaymentAdminFee: Int,
    val nextPaymentAdminFeeLabel: String,
    val downPayment: Int,
    val downPaymentLabel: String,
    val totalOffFirstPayment: Int,
    val totalOffFirstPaymentLabel: String,
    val totalOffNextPayment: Int,
    val totalOffNextPaymentLabel: String,
    val remainingPayment: Int,
    val remainingPaymentLabel: String,
    val isFlashSale: Boolean,
    val flashSaleDiscount: Int,
    val flashSaleDiscountLabel: String,
    val flashSalePercentage: Int,
    val additionalTotal: Int,
    val additionalTotalLabel: String,
    val additionals: List<TenantAdditionalPriceModel>
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     * It starts false on every instance.
     */
    var isNeedHideNextPayment: Boolean = false

    /**
     * Returns false when the additionals list is empty.
     */
    fun isValidAdditionals(): Boolean {
        return additionals.isNotEmpty()
    }
}
