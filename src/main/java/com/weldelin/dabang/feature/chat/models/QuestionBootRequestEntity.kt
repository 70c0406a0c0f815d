/*
 * Pairs a required string id with an optional isChatPreset string that defaults to null.
 */
package com.weldelin.dabang.feature.chat.models

data class QuestionBootRequestEntity(
    val id: String,
    val isChatPreset: String? = null
)
