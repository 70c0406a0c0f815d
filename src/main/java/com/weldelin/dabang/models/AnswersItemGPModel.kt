/*
 * Mutable holder for an answer's id, text value and option list, all nullable.
 */
package com.weldelin.dabang.models

data class AnswersItemGPModel(
    var options: ArrayList<OptionsItemGPModel> ?= null,
    var id: Int ?= null,
    var value: String ?= null,
)
