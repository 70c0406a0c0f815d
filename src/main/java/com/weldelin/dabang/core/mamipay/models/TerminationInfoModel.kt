/*
 * Carries the details of a termination request as a Parcelable. Gson maps the JSON key
 * allow_to_reject onto isAllowedToReject, and every field may be null.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerminationInfoModel(
    val requestId: Int?,
    val tenantName: String? = "",
    val roomNumber: String?,
    val reason: String?,
    val endedDate: String?,
    val requestedAt: String?,
    val requestedBy: String?,
    val status: String? = null,
    @SerializedName("allow_to_reject")
    val isAllowedToReject: Boolean? = null,
) : Parcelable
