/*
 * Holds one invoice discount as nullable text fields.
 */
package com.dormelor.pay.models.billing

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All fields default to null and stay mutable.
 */
@Parcelize
data class InvoiceDiscountModel(
    var discountName: String? = null,
    var discountAmount: String? = null,
    var discountType: String? = null,
) : Parcelable
