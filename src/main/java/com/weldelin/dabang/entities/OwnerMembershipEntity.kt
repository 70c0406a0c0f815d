package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isExpired defaults to true when Gson omits "expired"; isMamipayUser has no JSON name.
 */
@Parcelize
data class OwnerMembershipEntity(
    var status: String?=null,
    @SerializedName("expired")
    var isExpired: Boolean = true,
    val isMamipayUser: Boolean = false,
    val activeDate: String? = null,
): Parcelable {
    val isStatusConfirmationPayment: Boolean
        get() = status.equals("konfirmasi pembayaran", ignoreCase = true)
}
