/*
 * Holds one survey record for a room: its status, date, surveyor details and a list of tenant
 * answers, every field nullable and null by default. It also turns itself into a JSON string.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class SurveyDataModel(

    var id: Int? = null,

    var roomId: Int? = null,

    var roomName: String? = null,

    var status: String? = null,

    var surveyDate: String? = null,

    var surveyorName: String? = null,

    var surveyorPhoneNumber: String? = null,

    var surveyorRelationship: String? = null,

    var isWithRepresentative: Boolean? = null,

    var questionAnswer: List<TenantAnswerQuestionModel>? = null
){
    /**
     * Builds the string by passing this whole object to GSONManager.toJson, so it returns
     * GSONManager's JSON form of the current field values.
     */
    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
