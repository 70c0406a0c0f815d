/*
 * Mutable, nullable record of one voucher: code, discount amount and type, end date, amount
 * limits, a nested ImageVoucherModel and status.
 */
package com.weldelin.dabang.feature.myVoucher.models

data class VoucherModel(
    var code: String? = "",

    var discountAmount: Int? = 0,

    var discountType: String? = "",

    var tnc: String? = "",

    var endDate: String? = "",

    var id: Int? = 0,

    var image: ImageVoucherModel? = null,

    var maxAmount: Float? = 0f,

    var minAmount: Float? = 0f,

    var title: String? = "",

    var statusVoucher: String? = ""
)
