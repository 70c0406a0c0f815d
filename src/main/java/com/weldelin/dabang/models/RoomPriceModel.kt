/*
 * Holds one room price option with labels, amounts, a checked flag and additional charges.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPriceModel(
    var sort: Int? = null,
    var label: String? = null,
    var type: String? = null,
    var price: Int? = null,
    var priceLabel: String? = null,
    var additionalTotal: Int? = null,
    var additionalTotalLabel: String? = null,
    var isChecked: Boolean? = false,
    var additionals: ArrayList<AdditionalRoomModel>? = arrayListOf()
) : Parcelable
