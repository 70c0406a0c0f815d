/*
 * Parcelable holder of unpaid-invoice reminder data; every field has a default, so a no-argument
 * instance exists.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderAnyUnpaidInvoiceModel(
    var closestDate: String? = null,
    var hasPendingFirstTransaction: Boolean = false
): Parcelable
