/*
 * Pairs chat reply and login activity data; either part may be null.
 */
package com.weldelin.dabang.feature.pprs.models

data class MetricsPerformanceModel(
    val chatReply: ChatReplyModel?,
    val loginActivity: LoginActivityModel?
)
