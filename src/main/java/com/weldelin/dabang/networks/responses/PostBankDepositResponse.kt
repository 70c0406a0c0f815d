/*
 * Holds an optional bank deposit model, without the StatusResponse fields other responses inherit.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.BankDepositTenantModel

data class PostBankDepositResponse(
    val bank: BankDepositTenantModel? = null
)
