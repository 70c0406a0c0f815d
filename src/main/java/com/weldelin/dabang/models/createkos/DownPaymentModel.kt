/*
 * Parcelable down payment given as a percentage, with an on/off flag that Gson reads from the
 * is_active JSON key.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownPaymentModel (
    var percentage: Int,
    @SerializedName("is_active")
    var isActive: Boolean
): Parcelable
