/*
 * Describes one price category with a type, label and sort position, an active flag read from the
 * JSON key "active", and optional price entries.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

data class OwnerTypePriceModel(
    val type: String,
    val label: String,
    @SerializedName(value = "active") var isActive: Boolean,
    val sort: Int,
    val data: List<OwnerAdditionalPriceModel>? = null
) {
    /**
     * False when data is null or empty.
     */
    fun isListDataPriceValid(): Boolean = data?.isNotEmpty() ?: false

    companion object {
        const val TYPE_ADDITIONAL_PRICE = "additional"
        const val TYPE_DP_PRICE = "dp"
        const val TYPE_DEPOSIT_PRICE = "deposit"
        const val TYPE_FINE_PRICE = "fine"
    }
}
