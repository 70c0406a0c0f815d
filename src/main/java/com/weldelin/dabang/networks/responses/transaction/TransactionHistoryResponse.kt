package com.weldelin.dabang.networks.responses.transaction

import com.weldelin.dabang.models.transactions.TransactionHistoryModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * Response untuk riwayat transaksi
 */
class TransactionHistoryResponse(
    var data: TransactionHistoryModel? = null
) : StatusResponse()
