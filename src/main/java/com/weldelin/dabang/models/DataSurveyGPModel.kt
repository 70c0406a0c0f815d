/*
 * Holds survey questions, description, id and key, null by default; hasSubmitted defaults to
 * false.
 */
package com.weldelin.dabang.models

data class DataSurveyGPModel(
    var questions: ArrayList<QuestionsSurveyGPItemModel>? = null,
    var description: String? = null,
    var id : Int? = null,
    var key: String? = null,
    var hasSubmitted: Boolean? = false
)
