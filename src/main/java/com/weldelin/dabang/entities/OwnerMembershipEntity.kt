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
    var balanceStatus: String? = null,
    var balanceStatusText: String? = null,
    var viewsRp: String? = null,
): Parcelable {
    val isStatusConfirmationPayment: Boolean
        get() = status.equals("konfirmasi pembayaran", ignoreCase = true)

    val isStatusProcessVerification: Boolean
        get() = status.equals("proses verifikasi", ignoreCase = true)

    /** The membership itself (not a balance top-up) waits for payment confirmation. */
    val isMembershipConfirmationPayment: Boolean
        get() = isStatusConfirmationPayment

    /** The membership itself (not a balance top-up) waits for admin verification. */
    val isMembershipWaitingVerification: Boolean
        get() = isStatusProcessVerification

    val isBalanceStatusNeedConfirm: Boolean
        get() = balanceStatus.equals("confirm", ignoreCase = true)

    val isBalanceStatusWaitVerification: Boolean
        get() = balanceStatus.equals("verif", ignoreCase = true)
}
