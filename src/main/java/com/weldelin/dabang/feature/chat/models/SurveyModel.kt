/*
 * Pairs an optional date string with an optional StatusSurveyModel status.
 */
package com.weldelin.dabang.feature.chat.models

data class SurveyModel(
    val date: String? = null,

    val status: StatusSurveyModel? = null
)
