package com.weldelin.dabang.models

/**
 * Wraps a required, non-null list of survey questions.
 */
data class ManageSurveyModel (
    val questions: List<SurveyQuestionModel>
)
