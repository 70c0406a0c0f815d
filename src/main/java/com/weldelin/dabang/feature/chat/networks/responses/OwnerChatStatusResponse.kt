/*
 * Parcelable response bundling two experiment flags, an unreplied chat count and an optional
 * quota, all nullable, with helpers that read the quota's remaining value.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.chat.models.ChatQuotaModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerChatStatusResponse(

    val isExperimentChatLimit: Boolean? = null,

    val isExperimentFqrZero: Boolean? = null,

    val unrepliedChatCount: Int? = null,

    val quota: ChatQuotaModel? = null

) : BaseResponse(), Parcelable {

    /**
     * Yields null when quota is null, so callers must handle a missing quota.
     */
    fun getChatQuota() = quota?.remaining

    // GP owners always have quota; others need a positive remaining quota
    fun hasQuota(isGp: Boolean?): Boolean =
        isGp == true || getChatQuota().or0() > 0
}
