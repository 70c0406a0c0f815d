/*
 * Pairs a reminder model, null by default, with the status fields from StatusResponse; Parcelize
 * makes the whole response Parcelable.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.models.goldplus.ReminderAnyUnpaidInvoiceModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderAnyUnpaidInvoiceResponse(
    var `data`: ReminderAnyUnpaidInvoiceModel? = null
) : StatusResponse(), Parcelable
