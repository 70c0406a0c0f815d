/*
 * Carries an optional submission model with StatusResponse fields; the payload is exposed as
 * submission rather than data.
 */
package com.weldelin.dabang.networks.responses.goldplus

import android.os.Parcelable
import com.weldelin.dabang.models.goldplus.GoldPlusSubmissionModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPSubmissionResponse(
    var submission: GoldPlusSubmissionModel? = null
) : StatusResponse(), Parcelable
