/*
 * Holds an owner's membership and balance state, read from JSON by Gson (key "expired" fills
 * isExpired) and passed between Android components as a Parcelable. Derived flags compare status
 * and balanceStatus text case-insensitively and combine into one pending-transaction check.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe a non-member: isExpired starts true, so a missing "expired" key keeps premium
 * off.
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
    var views: Int = 0,
    var totalCanViews: Int = 0,
    var isTrialPackage: Boolean = false,
    var activePackage: Int = 0,
    var balanceId: Int = 0,
    var balanceName: String? = null,
    var balancePrice: Int? = null,
    var packageId: Int = 0,
    var expiredDate: String? = null,
    var packageName: String? = null,
    var isDailyAllocation: Boolean? = null,
    var realBalance: String? = null,
): Parcelable {
    /**
     * A null status gives false, since nullable equals matches null only to null.
     */
    val isMembershipPremium: Boolean
        get() = status.equals("premium", ignoreCase = true) && !isExpired

    /**
     * Only exactly zero counts; negative views give false.
     */
    val isZeroViews: Boolean
        get() = views == 0

    /**
     * The whole text must match, so extra spaces give false.
     */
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

    /**
     * Balance top-ups use balanceStatus, apart from status, so premium members may still have one
     * pending.
     */
    val isBalanceStatusNeedConfirm: Boolean
        get() = balanceStatus.equals("confirm", ignoreCase = true)

    val isBalanceStatusWaitVerification: Boolean
        get() = balanceStatus.equals("verif", ignoreCase = true)

    /** A package or balance purchase is still waiting for payment confirmation or verification. */
    val isHavingTransaction: Boolean
        get() = isMembershipConfirmationPayment || isMembershipWaitingVerification ||
                isBalanceStatusNeedConfirm || isBalanceStatusWaitVerification
}
