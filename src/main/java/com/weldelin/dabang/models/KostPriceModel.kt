/*
 * Holds a named price with nullable integer amounts and type, made Parcelable through Parcelize so
 * it can be passed in Android Bundles or Intents.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KostPriceModel(
        var amount: Int? = null,
        var invoiceId: Int? = null,
        var listingAmount: Int? = null,
        var name: String? = null,
        var originalAmount: Int? = null,
        var originalType: String? = null
) : Parcelable
