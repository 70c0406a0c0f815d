/*
 * Carries an optional list of invoice billing entries in a BaseResponse; history is null, not
 * empty, when nothing was set.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.goldplus.GPInvoiceBillingModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPInvoiceBillingResponse (
	val history: ArrayList<GPInvoiceBillingModel>? = null
) : BaseResponse(), Parcelable
