package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import kotlinx.parcelize.Parcelize

/**
 * One component of a property unit: a facility or price row with its label, value and icon.
 */
@Parcelize
data class PropertyUnitEntity(
    val label: String? = null,
    val value: String? = null,
    val icon: String? = null,
    val priceReguler: Long? = null,
    val salePrice: Long? = null
) : Parcelable {

    val displayedLabel: String
        get() = listOfNotNull(label, value).joinToString(" ")

    val priceRegulerFormatted: String?
        get() = priceReguler?.toStringRupiahNoSpaces()

    val salePriceFormatted: String?
        get() = salePrice?.toStringRupiahNoSpaces()
}
