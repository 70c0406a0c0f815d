/*
 * Carries a numbered survey question with its title, optional question model and optional error
 * text.
 */
package com.weldelin.dabang.models

data class OwnerQuestionModel(
    var index : Int,
    var questionTitle: String,
    var questionModel: SurveyQuestionModel? = null,
    var errorText : String? = null,
)
