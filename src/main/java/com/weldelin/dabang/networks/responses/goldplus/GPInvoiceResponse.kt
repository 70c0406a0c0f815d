/*
 * Wraps an optional invoice model with StatusResponse fields; Parcelize generates parceling code
 * only for the data constructor property.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPInvoiceResponse(
    var data: GPInvoiceModel? = null
) : StatusResponse(), Parcelable
