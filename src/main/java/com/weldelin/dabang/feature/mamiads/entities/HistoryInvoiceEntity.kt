/*
 * Parcelable wrapper for an optional invoice URL, so it can be put in a Bundle.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryInvoiceEntity(
    val invoiceUrl : String? = null
) : Parcelable
