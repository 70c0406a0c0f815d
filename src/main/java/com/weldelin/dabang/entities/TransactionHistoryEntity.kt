package com.weldelin.dabang.entities

import com.weldelin.dabang.helper.extensions.formatPrice

/**
 * One MamiPay balance transaction: its number, date, type and amount, and the balance after it.
 */
data class TransactionHistoryEntity(
    val id: Int? = null,
    val trxNumber: String? = null,
    val transactionDate: String? = null,
    val type: String? = null,
    val amount: Int? = null,
    val balance: Int? = null
) {

    fun typeTransaction(): String = type.orEmpty()

    fun amountTransaction(): String = "Rp ${formatPrice(amount ?: 0)}"
}
