/*
 * Sends survey-related analytics events for both tenants and owners through
 * CoreTracking.trackEvent. Each method pairs one event-name constant with the map returned by
 * generateParams on a tracker model. This object adds no keys of its own, so the contents of each
 * payload depend entirely on the model passed in. The object holds no state, and each call stands
 * alone.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context

import com.weldelin.dabang.feature.base.models.TrackerAcceptSurveyModel
import com.weldelin.dabang.feature.base.models.TrackerClickSurveyModel
import com.weldelin.dabang.feature.base.models.TrackerNewFormSurveyModel
import com.weldelin.dabang.feature.base.models.TrackerOwnerConfirmAttendanceModel
import com.weldelin.dabang.feature.base.models.TrackerRatingSurveyModel
import com.weldelin.dabang.feature.base.models.TrackerSubmitRatingSurveyModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object NewSurveyFormTracker {
    const val SURVEY_FORM_VISITED = "[User] Survey Form Visited"
    const val AJUKAN_SURVEY_FORM_CLICKED = "[User] Ajukan Survey Click"
    const val USER_VISIT_FORM_RATING_SURVEY = "[User] Form Penilaian Survey Visited"
    const val USER_SUBMIT_FORM_RATING_SURVEY = "[User] Form Penilaian Survey Submitted"
    const val OWNER_ACCEPT_SURVEY = "[Owner] Terima Survey Click"
    const val CONFIRM_ATTENDANCE_CLICK = "[Owner] Confirm Attendance Click"

    const val DETAIL_SURVEY_PAGE = "detail survey page"
    const val PRETEXTCHAT = "pretext chat"
    const val NOTIFICATION = "notification"
    const val CHATROOM = "chatroom"

    const val ARRIVE = "datang"
    const val NO = "tidak"
    const val YES = "ya"

    /**
     * Each method accepts one specific model type. The compiler therefore rejects sending a model
     * under the wrong event, but the keys inside the payload are decided by that model's
     * generateParams.
     */
    fun trackingVisitSurveyForm(context: Context, trackingModel: TrackerNewFormSurveyModel) {
        CoreTracking.trackEvent(context, SURVEY_FORM_VISITED, trackingModel.generateParams())
    }

    /**
     * Sends AJUKAN_SURVEY_FORM_CLICKED with the params produced by TrackerClickSurveyModel.
     */
    fun trackingSubmitSurveyForm(context: Context, trackingModel: TrackerClickSurveyModel) {
        CoreTracking.trackEvent(context, AJUKAN_SURVEY_FORM_CLICKED, trackingModel.generateParams())
    }

    /**
     * This visit event and the submit event below use different model types, so their payloads can
     * differ even for the same survey.
     */
    fun trackingUserVisitFormRatingSurvey(context: Context, trackingModel: TrackerRatingSurveyModel) {
        CoreTracking.trackEvent(context, USER_VISIT_FORM_RATING_SURVEY, trackingModel.generateParams())
    }

    fun trackingUserSubmitFormRatingSurvey(context: Context, trackingModel: TrackerSubmitRatingSurveyModel) {
        CoreTracking.trackEvent(context, USER_SUBMIT_FORM_RATING_SURVEY, trackingModel.generateParams())
    }

    /**
     * OWNER_ACCEPT_SURVEY and CONFIRM_ATTENDANCE_CLICK are the owner-side events, and each is
     * built from its own owner model.
     */
    fun trackingOwnerAcceptSurvey(context: Context, trackingModel: TrackerAcceptSurveyModel) {
        CoreTracking.trackEvent(context, OWNER_ACCEPT_SURVEY, trackingModel.generateParams())
    }

    /**
     * generateParams is called once for each tracking call, so the payload reflects the model's
     * state at that moment.
     */
    fun trackingConfirmAttendanceClick(context: Context, trackingModel: TrackerOwnerConfirmAttendanceModel) {
        CoreTracking.trackEvent(context, CONFIRM_ATTENDANCE_CLICK, trackingModel.generateParams())
    }


}
