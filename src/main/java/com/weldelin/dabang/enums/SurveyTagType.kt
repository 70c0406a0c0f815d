package com.weldelin.dabang.enums

/**
 * Kind of a tag in the survey date and time pickers.
 */
enum class SurveyTagType {
    DATE_TODAY,
    DATE_OTHER,
    TIME_MORNING,
    TIME_AFTERNOON,
    TIME_EVENING,
    SPECIFIC_TIME
}
