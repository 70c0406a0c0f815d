/*
 * Parcelable wrapper around one optional kost price, null when not set.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailCostModel(
    var kostPrice: KostPriceModel? = null
) : Parcelable
