/*
 * Parcelable deposit fee whose active flag Gson reads from the is_active key; price may be null.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositFeeModel (
    var price: Int?,
    @SerializedName("is_active")
    var isActive: Boolean
): Parcelable
