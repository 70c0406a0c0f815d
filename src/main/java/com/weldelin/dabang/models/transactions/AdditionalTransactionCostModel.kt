/*
 * Holds a named cost entry with type, amount as text and optional description, parcelable via
 * Parcelize.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalTransactionCostModel constructor(
    val name: String,
    val type: String,
    val amount: String,
    val shortDescription: String? = null
) : Parcelable
