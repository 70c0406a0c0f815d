/*
 * Pairs one survey question, whose text is empty by default, with an optional answer and a
 * nullable id.
 */
package com.weldelin.dabang.models

data class SurveyQuestionModel(
    val id: Int? = null,
    var question: String = "",
    var answer: String? = null
)
