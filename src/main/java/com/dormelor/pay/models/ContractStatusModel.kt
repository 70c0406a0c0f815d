/*
 * Holds a contract status parsed by Gson and derives confirmed, waiting and rejected flags from
 * its text.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

class ContractStatusModel constructor(
    var checkoutDate: String? = null,
    var status: String? = null,
    val message: String? = null,
    @SerializedName("allow_to_reject") val isAllowedToReject: Boolean? = null
) {

    /**
     * Matching ignores case, so "Confirmed" counts; a null status makes all three flags false.
     */
    val isContractConfirmed: Boolean
        get() = status.equals("confirmed", ignoreCase = true)

    val isContractWaiting: Boolean
        get() = status.equals("waiting", ignoreCase = true)

    val isContractRejected: Boolean
        get() = status.equals("rejected", ignoreCase = true)
}
