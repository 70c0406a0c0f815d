/*
 * Parcelable extra-cost entry that flags itself as an error when its name or shown price is
 * missing, but reports that error only once showing it is requested.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.weldelin.dabang.helper.extensions.isBlankOrZeroPrice
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalCostModel (
    var id: Int? = null,
    var name: String? = null,
    var price: Long? = null,
    var shownPrice: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean = true,
    var isNeedShowErrorView: Boolean = false
): Parcelable {

    /**
     * True when name is null or blank, or shownPrice fails isBlankOrZeroPrice; the Long price
     * field is not checked.
     */
    val isErrorItem: Boolean
        get() = name.isNullOrBlank() || shownPrice.isBlankOrZeroPrice()

    /**
     * Stays false until isNeedShowErrorView is set, so an incomplete item shows no error before
     * then.
     */
    val isShowErrorItem: Boolean
        get() = isNeedShowErrorView && isErrorItem
}
