/*
 * Holds nullable, mutable prorata billing fields, all null by default; @Parcelize generates the
 * Parcelable code so instances can travel in Android bundles.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProrataModel(

    var billingDate: Int? = null,
    var startDate: String? = null,
    var amount: Long? = null,
    var originalAmount: Int? = null,
    var rentType: String? = null,
    var prorataAmount: Long? = null,
    var prorataAmountToOwner: Int? = null,
    var endDate: String? = null

) : Parcelable
