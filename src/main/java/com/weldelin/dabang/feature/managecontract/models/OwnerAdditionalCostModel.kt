/*
 * Parcelable record of one additional cost, so it can travel in a Bundle or Intent.
 */
package com.weldelin.dabang.feature.managecontract.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerAdditionalCostModel(
    var id: Int? = null,
    var invoiceId: Int? = null,
    var name: String? = null,
    var amount: Int? = null,
    var originalType: String? = null,
    var shadowId: String = "",
    var isNew: Boolean = false
) : Parcelable
