package com.dormelor.pay.viewModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPriceModel(
    var key: String? = null,
    var value: Long? = null,
    var isEnableUpdate: Boolean = false,  // Check whether the price is being edited or not
    var isChecked: Boolean = false
): Parcelable {
    /**
     * Gives "key: value"; a null key or value prints as "null", e.g. "null: 5000".
     */
    val otherPriceTracking: String
        get() = "$key: $value"
}
