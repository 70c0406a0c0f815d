/*
 * Holds the survey questions plus optional same-day survey settings and note texts, next to the
 * inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.models.SurveyQuestionModel

/**
 * Only questions has no default, while the other fields are nullable.
 */
@Keep
data class SettingSurveyResponse(
    val questions: List<SurveyQuestionModel>,
    val allowSamedaySurvey: Boolean? = null,
    val samedaySurveyInsight: String? = null,
    val noteTitle: String? = null,
    val noteSubtitle: String? = null
) : StatusResponse()
