/*
 * Pairs a value with a label; both are optional and default to null.
 */
package com.weldelin.dabang.feature.chat.models

data class StatusSurveyModel(
    val value: String? = null,

    val label: String? = null
)
