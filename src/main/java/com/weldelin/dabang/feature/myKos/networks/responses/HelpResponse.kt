/*
 * Carries a list of help entries on top of the base response fields.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.HelpModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import java.util.ArrayList

/**
 * Helps starts as an empty list by default.
 */
data class HelpResponse(
    val helps: ArrayList<HelpModel> = arrayListOf(),
) : BaseResponse()
