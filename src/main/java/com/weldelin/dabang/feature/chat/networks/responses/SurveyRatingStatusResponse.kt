/*
 * Status response carrying one non-nullable flag for the unread survey-rating button.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class SurveyRatingStatusResponse(
    val showUnreadSurveyRatingBtn: Boolean
) : StatusResponse()
