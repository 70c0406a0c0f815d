/*
 * Holds a survey date and time choice as four nullable strings, all null until they are set.
 */
package com.weldelin.dabang.models

data class SurveySelectionModel(
    var selectedDateType: String? = null,
    var selectedTimeType: String? = null,
    var selectedSpecificTime: String? = null,
    var customDate: String? = null
)
