/*
 * Sends the owner same-day survey event through CoreTracking with parameters taken from the
 * model's generateParams, and exposes the event name plus active and inactive values as constants.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context
import com.weldelin.dabang.feature.base.models.TrackerOwnerSetSameDaySurveyModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object SameDaySurveyTracker {

    const val OWNER_SAMEDAY_SURVEY = "[Owner] Sameday Survey"
    const val ACTIVE = "active"
    const val INACTIVE = "inactive"

    fun trackingSetSameDaySurvey(
        context: Context,
        trackingModel: TrackerOwnerSetSameDaySurveyModel
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_SAMEDAY_SURVEY,
            trackingModel.generateParams()
        )
    }

}
