/*
 * Pairs a question id with an answer string; both fields are mutable with defaults.
 */
package com.weldelin.dabang.models

data class TenantAnswerQuestionModel(
    var questionId: Int = 0,
    var answer: String = ""
)
