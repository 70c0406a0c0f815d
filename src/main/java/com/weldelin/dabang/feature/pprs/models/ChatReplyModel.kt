/*
 * Holds optional chat reply figures, such as achieved state and unreplied and total chat counts.
 */
package com.weldelin.dabang.feature.pprs.models

data class ChatReplyModel(
        val title: String? = null,
        val description: String? = null,
        val isAchieved: Boolean? = null,
        val crrNumber: Int? = null,
        val totalUnrepliedChat: Int? = null,
        val totalChat: Int? = null,
)
