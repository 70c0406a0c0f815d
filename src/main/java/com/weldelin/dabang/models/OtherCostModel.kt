/*
 * Mutable, parcelable record of one extra cost: amount, fine delay and duration, invoice id, name
 * and original type, each defaulting to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherCostModel(
    var amount: Int? = null,
    var fineDelay: Int? = null,
    var fineDuration: String? = null,
    var invoiceId: Int? = null,
    var name: String? = null,
    var originalType: String? = null
) : Parcelable
