/*
 * Holds a single flag saying whether a same-day survey is allowed.
 */
package com.weldelin.dabang.models

data class AllowSameDaySurveyModel(
        val allowSamedaySurvey: Boolean
)
