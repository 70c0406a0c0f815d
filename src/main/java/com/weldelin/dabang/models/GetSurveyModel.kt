/*
 * Holds a survey record's fields. All are nullable with null defaults, so partial data still
 * creates an instance.
 */
package com.weldelin.dabang.models

data class GetSurveyModel (
    var createdAt: String? = null,
    var designerId: Int? = null,
    var id: Int? = null,
    var status: String? = null,
    var surveyDate: String? = null,
    var surveyorName: String? = null,
    var surveyorPhoneNumber: String? = null,
    var updatedAt: String? = null,
    var userId: Int? = null
)
