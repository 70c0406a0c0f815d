/*
 * Parcelable room option with a name, numeric price and display label, all null by default, and a
 * selection flag starting false.
 */
package com.weldelin.dabang.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalRoomModel(
        var name: String? = null,
        var price: Int? = null,
        var priceLabel: String? = null,
        var isSelected: Boolean? = false
) : Parcelable
