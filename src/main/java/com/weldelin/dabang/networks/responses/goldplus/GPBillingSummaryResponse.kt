/*
 * Holds an optional billing summary model on top of StatusResponse; data defaults to null, so
 * callers must null-check it.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.models.goldplus.GPBillingSummaryModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPBillingSummaryResponse(
    var data: GPBillingSummaryModel? = null
) : StatusResponse(), Parcelable
