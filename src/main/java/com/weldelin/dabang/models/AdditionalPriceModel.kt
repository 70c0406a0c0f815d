/*
 * Parcelable priced option whose selection flag starts false and whose other fields start null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPriceModel(
        var name: String? = null,
        var price: Int? = null,
        var isSelected: Boolean? = false
) : Parcelable
