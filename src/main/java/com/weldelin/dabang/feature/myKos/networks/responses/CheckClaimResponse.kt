package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.CheckClaimPhoneModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

/**
 * Response of the claim check. Every field is nullable, so a missing claimStatus leaves isClaimed,
 * isDifferentPhone and isEmptyPhone all false.
 */
data class CheckClaimResponse(
    /* id of the claim process */
    val id: String? = null,

    /* a code of the claim process */
    val code: String? = null,

    val status: String? = null,

    /* status of the claim process */
    val claimStatus: String? = null,

    /* phone data of the tenant */
    val tenant: CheckClaimPhoneModel? = null,

    /* phone data of the user */
    val user: CheckClaimPhoneModel? = null,
): BaseResponse() {

    /**
     * Whether the claim status is claimed, ignoring case.
     */
    val isClaimed get() = STATUS_CLAIMED.equals(claimStatus, true)

    /**
     * Whether the claim status reports a different phone number, ignoring case.
     */
    val isDifferentPhone get() = STATUS_DIFFERENT_PHONE.equals(claimStatus, true)

    /**
     * Whether the claim status reports an empty phone number, ignoring case.
     */
    val isEmptyPhone get() = STATUS_EMPTY_PHONE.equals(claimStatus, true)


    /**
     * Expected claimStatus values. They are compared ignoring case, so "CLAIMED" and "claimed"
     * both match, but spelling must otherwise match exactly.
     */
    companion object {
        /**
         * status CLAIMED.
         */
        const val STATUS_CLAIMED = "claimed"

        /**
         * status different phone.
         */
        const val STATUS_DIFFERENT_PHONE = "phone_number_is_different"

        /**
         * null phone.
         */
        const val STATUS_EMPTY_PHONE = "phone_number_is_null"
    }
}
