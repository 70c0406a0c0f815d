/*
 * Wraps a nullable list of bank account entities in the shared StatusResponse type.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.template.network.responses.StatusResponse

data class MamiPayBankResponse(
   var data: List<BankAccountEntity>?
) : StatusResponse()
