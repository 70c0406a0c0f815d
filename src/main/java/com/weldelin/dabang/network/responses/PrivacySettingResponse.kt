/*
 * Wraps an optional privacy setting model in the v3 base response; it is null when absent.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class PrivacySettingResponse(
    val privacySetting: PrivacySettingModel? = null
) : BaseResponse()
