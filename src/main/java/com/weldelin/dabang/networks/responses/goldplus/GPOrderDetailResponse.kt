/*
 * Wraps an optional order detail model with StatusResponse fields; data is mutable and defaults to
 * null.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.models.goldplus.GPOrderDetailModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPOrderDetailResponse(
    var data: GPOrderDetailModel? = null
) : StatusResponse(), Parcelable
