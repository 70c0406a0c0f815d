/*
 * Pairs two optional ExitGPModel values, one for the survey and one for the statistic.
 */
package com.weldelin.dabang.models

data class UnsubscribeGPModel(
    var exitGpSurvey: ExitGPModel? = null,
    var exitGpStatistic: ExitGPModel? = null,
)
