/*
 * Holds one page of transactions together with its offset, limit and total count, as a Parcelable.
 */
package com.weldelin.dabang.models.transactions

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class TransactionHistoryModel(
    val offset: Int,
    val limit: Int,
    val total: Int,
    val transactions: ArrayList<TransactionModel>
): Parcelable
