package com.weldelin.dabang.feature.pprs.models

/**
 * Model for Owner Information Performance data
 */
data class OwnerInformationPerformanceModel(
    val chatReplyTitle: String,
    val chatReplySubtitle: String,
    val loginActivityTitle: String,
    val loginActivitySubtitle: String,
    val targetAchievedDescription: String
)
