package com.weldelin.dabang.lib.core.tracker.model

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

/**
 * Model Class buat response Active Session Tracker
 * */
data class TrackerActiveResponse(
    val id: Int? = null,
    val sessionId: String? = null
): BaseResponse()
