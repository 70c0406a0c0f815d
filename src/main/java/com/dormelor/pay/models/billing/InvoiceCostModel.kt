/*
 * Holds one invoice cost line as nullable text.
 */
package com.dormelor.pay.models.billing

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class InvoiceCostModel(
    var costId: String? = null,
    var costName: String? = null,
    var costAmount: String? = null,
    var costType: String? = null,
    var costDescription: String? = null,
) : Parcelable
