/*
 * Parcelable, mutable cost entry pairing an amount with an invoice id, name and type.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainCostModel(
    var amount:Int? = null,
    var invoiceId:Int? = null,
    var name:String? = null,
    var originalType:String? = null
):Parcelable
