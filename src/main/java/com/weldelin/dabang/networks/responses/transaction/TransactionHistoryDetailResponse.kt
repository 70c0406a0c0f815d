package com.weldelin.dabang.networks.responses.transaction

import com.weldelin.dabang.models.transactions.TransactionDetailModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * Response untuk detail riwayat transaksi
 */
class TransactionHistoryDetailResponse(
    var data: TransactionDetailModel? = null
) : StatusResponse()
