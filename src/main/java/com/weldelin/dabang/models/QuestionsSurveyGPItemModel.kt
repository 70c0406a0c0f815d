/*
 * Mutable survey question holder with nullable question text, id, type and option list.
 */
package com.weldelin.dabang.models

data class QuestionsSurveyGPItemModel(
    var question: String? = null,

    var id: Int? = null,

    var type: String? = null,

    var options: ArrayList<OptionsSurveyGPItemModel>? = null

) {

    /**
     * Prints all four fields, and options renders through the list's own toString.
     */
    override fun toString(): String {
        return "QuestionsSurveyGPItemModel(" +
            "question=$question, " +
            "id=$id, " +
            "type=$type, " +
            "options=$options)"
    }
}
