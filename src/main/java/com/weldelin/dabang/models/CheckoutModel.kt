package com.weldelin.dabang.models

import com.weldelin.dabang.R
import com.dormelor.pay.helpers.toStringRupiahWithoutSpace

data class CheckoutModel(
    var paymentNumber: String? = null,
    var bankName: String? = null,
    var method: String? = null,
    var amount: Long? = null,
    var adminFee: Int? = null,
    var paymentCode: String? = null
) {
    /**
     * Falls back to "Rp0" when no admin fee is set.
     */
    fun adminFeeFormat(): String = adminFee?.toStringRupiahWithoutSpace() ?: "Rp0"

    /**
     * Groups digits in fours, e.g. "1234567890" becomes "1234-5678-90"; a null number gives "".
     */
    fun getPaymentNumberWithDash(): String {
        var paymentNoFormat = ""
        paymentNumber?.chunked(1)?.forEachIndexed { i: Int, s: String ->
            paymentNoFormat += s
            // The length check avoids a trailing dash, so "12345678" gives "1234-5678".
            if ((i + 1) % 4 == 0 && paymentNumber?.length != i + 1) {
                paymentNoFormat += "-"
            }
        }
        return paymentNoFormat
    }

    /**
     * To differentiate between paymentCode and virtualNumber, if the paymentCode is not blank then it's a payment code
     * otherwise it's a virtualNumber
     * @return R.string.title_payment_code or R.string.title_virtual_account_number
     */
    fun getTitlePaymentCode() = if (paymentCode.isNullOrBlank().not()) R.string.title_payment_code else R.string.title_virtual_account_number

    /**
     * Blank codes count as absent, matching the title choice above.
     */
    fun isHavePaymentCode() = paymentCode.isNullOrBlank().not()
}
