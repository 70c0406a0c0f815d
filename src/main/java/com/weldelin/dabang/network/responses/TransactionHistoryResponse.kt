/*
 * Status response with transaction history entries; data defaults to null, so a missing list stays
 * null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.TransactionHistoryEntity
import com.weldelin.template.network.responses.StatusResponse

data class TransactionHistoryResponse(

    var data: List<TransactionHistoryEntity>? = null

) : StatusResponse()
