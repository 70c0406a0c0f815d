/*
 * Wraps one optional transaction-history detail entity together with the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.DetailTransactionHistoryEntity
import com.weldelin.template.network.responses.StatusResponse

data class DetailTransactionHistoryResponse(
	var data: DetailTransactionHistoryEntity? = null
): StatusResponse()
