/*
 * Wires a tenant survey into the chat detail screen: one class serves as three different
 * callbacks, chosen by the mode fixed at construction. Every branch reads the activity's view
 * model through with(activity). Mode 1 hands a new mode-2 binder to the survey card as its
 * attendance button listener, so a click there comes back into this class carrying a Boolean. The
 * argument's type must match the mode, because each branch casts it unchecked and a mismatch
 * throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.base.models.TrackerOwnerConfirmAttendanceModel
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.models.AttendModel
import com.weldelin.dabang.feature.chat.networks.responses.RoomMetaResponse
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.text.LabelCV

// mode 0 binds the status label, 1 binds the survey card, 2 confirms attendance
class DetailChannelBinder(
    private val mode: Int,
    private val surveyEntity: TenantSurveyEntity,
    private val activity: DetailChannelActivity
) : Function1<Any, Unit> {

    /**
     * Fixes the mode at 2, the form used as the attendance button listener.
     */
    constructor(activity: DetailChannelActivity, surveyEntity: TenantSurveyEntity) : this(2, surveyEntity, activity)

    override fun invoke(it: Any) {
        with(activity) {
            when (mode) {
                0 -> {
                    val state = it as LabelCV.State
                    state.labelText = surveyEntity.statusLabel
                    // Any status other than the three listed falls back to the completed-survey
                    // style, the same as completed.
                    state.labelStyle = when (surveyEntity.status) {
                        "submitted" -> ChatBookingStatus.SUBMITTED_SURVEY.style
                        "completed" -> ChatBookingStatus.COMPLETED_SURVEY.style
                        "accepted" -> ChatBookingStatus.ACCEPTED_SURVEY.style
                        else -> ChatBookingStatus.COMPLETED_SURVEY.style
                    }
                }
                1 -> {
                    val state = it as SurveyKosLinkCV.State
                    state.surveyStatus = "${surveyEntity.statusLabel} ${surveyEntity.surveyDate}"
                    // Shows a dash when the room meta entity is missing or its room name is null.
                    val kosName = viewModel.getRoomMetaEntity()?.roomName ?: "-"
                    state.kosName = kosName
                    state.tenantSurveyEntity = surveyEntity
                    state.acceptSurveyButtonListener = SurveyKosLinkEventListeners(1, surveyEntity, this)
                    state.confirmAttendanceButtonListener = DetailChannelBinder(this, surveyEntity)
                    // Builds a new handler with code 10, using the activity, on every detail
                    // click.
                    state.detailSurveyListener = { DetailChannelEventHandler(this, 10)(it) }
                }
                else -> {
                    val isAttending = it as Boolean
                    val response: RoomMetaResponse? = viewModel.roomMetaResponse.value
                    val data = response?.data
                    // Both conversions read the same survey timestamp, splitting it into a
                    // weekday-and-date label and an hours:minutes label for the tracker.
                    val surveyDay = DateHelper.convertDateFormat(
                        surveyEntity.surveyDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "EEEE, dd MMM yyyy"
                    )
                    val surveyTime = DateHelper.convertDateFormat(
                        surveyEntity.surveyDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm"
                    )
                    val levelName = data?.levelName ?: ""
                    // A missing owner or property id becomes "0" before parsing, but a present,
                    // non-numeric string makes toInt throw NumberFormatException.
                    val ownerId = (data?.ownerId ?: "0").toInt()
                    val ownerPhone = DormeLorSession.ownerPhone
                    val tenantName = viewModel.tenantName
                    val tenantId = viewModel.tenantId
                    val propertyId = (viewModel.idPropertyAds.value ?: "0").toInt()
                    val attendance = if (isAttending) "datang" else "tidak"
                    val model = TrackerOwnerConfirmAttendanceModel(
                        levelName,
                        ownerId,
                        ownerPhone,
                        surveyDay,
                        surveyTime,
                        tenantName,
                        tenantId,
                        propertyId,
                        attendance
                    )
                    // Tracking runs before the confirmation request is issued, so the click is
                    // recorded whatever that request's outcome.
                    NewSurveyFormTracker.trackingConfirmAttendanceClick(this, model)
                    viewModel.confirmAttendance(surveyEntity.id, AttendModel(isAttending))
                }
            }
        }
    }
}
