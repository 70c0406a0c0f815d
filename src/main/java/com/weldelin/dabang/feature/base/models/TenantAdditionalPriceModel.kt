/*
 * Parcelable data class whose fields are all non-null with no defaults, so each must be supplied.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantAdditionalPriceModel(
    val name: String,
    val price: Int,
    val priceLabel: String
) : Parcelable
