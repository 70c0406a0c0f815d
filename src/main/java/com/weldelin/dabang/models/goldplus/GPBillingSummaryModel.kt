/*
 * Parcelable billing summary whose unpaid invoice count defaults to zero.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GPBillingSummaryModel(
    val unpaidInvoices : Int = 0
) : Parcelable
