/*
 * Holds one transaction-history record: invoice, payment, transfer and timestamp fields plus a
 * list of additional costs, each defaulting to null or an empty list so a record can be built from
 * partial data.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so the record
 * can travel in a Bundle or Intent; AdditionalCostEntity must itself be parcelable for this to
 * compile.
 */
@Parcelize
data class DetailTransactionHistoryEntity(
    var id: Int? = null,
    var contractId: Int? = null,
    var shortlink: String? = null,
    var invoiceNumber: String? = null,
    var name: String? = null,
    var scheduledDate: String? = null,
    var amount: Long? = null,
    var status: String? = null,
    var paidAt: String? = null,
    var totalPaidAmount: String? = null,
    var transferStatus: String? = null,
    var transferReference: String? = null,
    var transferAmount: String? = null,
    var transferredAt: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var deletedAt: String? = null,
    var additionalCosts: MutableList<AdditionalCostEntity> = mutableListOf(),
    var expiredDate: String? = null

) : Parcelable
