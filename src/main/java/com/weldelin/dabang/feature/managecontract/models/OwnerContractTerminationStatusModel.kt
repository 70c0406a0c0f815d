/*
 * Carries the checkout state of a contract termination. Each check compares status with a fixed
 * word, ignoring case, so a null or unknown status makes all three return false.
 */
package com.weldelin.dabang.feature.managecontract.models

import com.google.gson.annotations.SerializedName

data class OwnerContractTerminationStatusModel(
    val checkoutDate: String? = null,
    val status: String? = null,
    val message: String? = null,
    @SerializedName("allow_to_reject")
    val isAllowedToReject: Boolean? = null,
) {
    fun isCheckoutWaitingForConfirmation() = status.equals("waiting", true)

    fun isCheckoutConfirmed() = status.equals("confirmed", true)

    fun isCheckoutRejected() = status.equals("rejected", true)
}
