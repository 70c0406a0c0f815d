/*
 * Holds an invoice id and number; @Parcelize generates the Parcelable implementation for both.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePropertyContractOrderModel(
    val invoiceId: String? = null,
    val invoiceNumber: String? = null,
) : Parcelable
