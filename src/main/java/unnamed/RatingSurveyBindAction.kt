/*
 * Configures the rating survey screen's component states or reacts to its events, depending on
 * kind. Setup kinds fill a state: the room header, the attendance select, the voucher banner, two
 * star-rating questions, the send button and the nav bar. Event kinds take an API response, a
 * Boolean, a StatusResponse, a click or a dropdown selection. Some setups wire in other kinds: the
 * attendance select installs kind 5 as its listener and the send button installs kind 4, so those
 * run only after the matching setup has been bound.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.models.TrackerSubmitRatingSurveyModel
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.models.SurveyStarModel
import com.weldelin.dabang.ui.activities.RatingSurveyActivity
import com.weldelin.dabang.views.components.SurveyRatingCV

// View bindings and callbacks of the rating survey screen; [kind] selects which one runs.
class RatingSurveyBindAction(
    private val activity: RatingSurveyActivity,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 to the type its kind expects, so a caller passing another type gets a
     * ClassCastException. Any kind above 10, or below 0, falls to the nav bar branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ListItemTwoRowCV.State
                with(p1) {
                    titleCVState.maxLines = 2
                    // Every room field is read through safe calls, so a missing detailSurvey or
                    // roomType leaves the title, gender label or image URL null instead of
                    // throwing.
                    titleText = activity.viewModel.detailSurvey?.roomName
                    marginTitleText = Rectangle(top = Spacing.x0, bottom = Spacing.x12)
                    subtitleLabel = LabelCV.State().apply {
                        componentMargin = Rectangle(top = Spacing.x0, bottom = Spacing.x4)
                        labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                        labelText = activity.viewModel.detailSurvey?.roomType?.gender
                    }
                    rightIcon = ImageHolder.State().apply {
                        imageUrl = activity.viewModel.detailSurvey?.roomType?.photoUrl?.medium
                        imageSize = IconSize.XXLARGE
                    }
                    componentPadding = Rectangle(horizontal = Spacing.x16, vertical = Spacing.x12)
                }
            }
            1 -> {
                // The nullable cast lets null through, and a null response is ignored without
                // calling the view model.
                p1 as ApiResponse<*>?
                if (p1 != null)
                    activity.viewModel.handleSendRatingAPIResponse(p1)
            }
            2 -> {
                p1 as Boolean?
                if (p1 != null)
                    // A null value is skipped; otherwise the primary survey button is rebound with
                    // the received Boolean.
                    activity.binding.primarySurveyButton.bind(BooleanBindAction(p1, 9))
            }
            3 -> {
                p1 as StatusResponse?
                if (p1 != null) {
                    // Both branches finish the activity. On back press the button is rebound and
                    // RESULT_OK is set first; otherwise the chat channel for the view model's
                    // channelUrl is opened before finishing.
                    if (activity.viewModel.isOnBackPressed) {
                        activity.binding.primarySurveyButton.bind(StateBindAction(18))
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        ChannelManager.openChannel(
                            context = activity,
                            channelUrl = activity.viewModel.channelUrl,
                            source = RedirectionSourceEnum.SURVEY_FORM
                        )
                        activity.finish()
                    }
                }
            }
            4 -> {
                p1 as View
                // Missing room meta falls back to empty strings through orEmpty, and
                // confirmationBooking is "ya" when isAttended is true and "tidak" otherwise.
                val trackerData = TrackerSubmitRatingSurveyModel(
                    roomCityName = activity.viewModel.roomMetaEntity?.levelName.orEmpty(),
                    roomId = activity.viewModel.roomMetaEntity?.roomId.or0(),
                    roomSubDistrict = activity.viewModel.roomMetaEntity?.subdistrict.orEmpty(),
                    confirmationBooking = if (activity.viewModel.submitRatingModel.isAttended)
                        "ya"
                    else
                        "tidak"
                )
                // The tracking event is recorded before the form is sent, so it is logged whatever
                // sendRatingForm later does.
                NewSurveyFormTracker.trackingUserSubmitFormRatingSurvey(activity, trackerData)
                activity.viewModel.sendRatingForm()
            }
            5 -> {
                p1 as DropdownItem
                activity.viewModel.selectedConfirmation = p1.id
                // isAttended becomes true only when the chosen id equals yesConfirmation; any
                // other id, noConfirmation included, gives false. The survey visibility is then
                // refreshed from this choice.
                activity.viewModel.submitRatingModel.isAttended =
                    p1.id == activity.viewModel.yesConfirmation
                activity.updateSurveyVisibility()
            }
            6 -> {
                p1 as InputSelectCV.State
                p1.inputTitle = activity.getString(R.string.are_you_sure_come_in_survey)
                p1.inputSize = InputSize.LARGE
                p1.inputHint = activity.getString(R.string.select_here)
                // Offers exactly two items, yes and no, with only the yes item marked selected.
                p1.inputSelectionList = listOf(
                    DropdownItem().apply {
                        id = activity.viewModel.yesConfirmation
                        text = activity.getString(R.string.yes)
                        selected = true
                    },
                    DropdownItem().apply {
                        id = activity.viewModel.noConfirmation
                        text = activity.getString(R.string.no)
                    }
                )
                // Selecting an item runs kind 5, which stores the id and updates isAttended.
                p1.onSelectionChangedListener = RatingSurveyBindAction(activity, 5)
                p1.componentMargin = Rectangle(horizontal = Spacing.x16, vertical = Spacing.x12)
            }
            7 -> {
                p1 as ListItemTwoRowCV.State
                with(p1) {
                    titleText = activity.getString(R.string.you_have_a_voucher)
                    subtitleText = activity.getString(R.string.get_it_by_completing_survey)
                    marginTitleText = Rectangle(top = Spacing.x4)
                    marginSubTitleText = Rectangle(top = Spacing.x4)
                    leftIcon = ImageHolder.State().apply {
                        imageDrawable = BasicIcon.VOUCHER
                    }
                    componentPadding = Rectangle(allDirection = Spacing.x16)
                    componentMargin = Rectangle(horizontal = Spacing.x16, vertical = Spacing.x12)
                }
            }
            8 -> {
                p1 as SurveyRatingCV.State
                with(p1) {
                    title = activity.getString(R.string.is_kos_match_the_ad)
                    // Five answers map star values 1 to 5 onto labels ordered from least to most
                    // accurate.
                    ratingModelList = listOf(
                        SurveyStarModel(1, activity.getString(R.string.highly_inaccurate)),
                        SurveyStarModel(2, activity.getString(R.string.inaccurate)),
                        SurveyStarModel(3, activity.getString(R.string.sufficient)),
                        SurveyStarModel(4, activity.getString(R.string.appropriate)),
                        SurveyStarModel(5, activity.getString(R.string.very_appropriate))
                    )
                    // This accuracy question uses rating listener kind 1, while the rent-interest
                    // question below uses kind 0, keeping the two answers apart.
                    onRatingSelectedListener = RatingSelectedAction(activity, 1)
                    componentPadding = Rectangle(horizontal = Spacing.x16)
                }
            }
            9 -> {
                p1 as SurveyRatingCV.State
                with(p1) {
                    title = activity.getString(R.string.iam_interest_rent_this_kos)
                    // Five answers map star values 1 to 5 onto labels ordered from strongest
                    // disagreement to strongest agreement.
                    ratingModelList = listOf(
                        SurveyStarModel(1, activity.getString(R.string.highly_inagree)),
                        SurveyStarModel(2, activity.getString(R.string.inagree)),
                        SurveyStarModel(3, activity.getString(R.string.neutral)),
                        SurveyStarModel(4, activity.getString(R.string.agree)),
                        SurveyStarModel(5, activity.getString(R.string.very_agree))
                    )
                    onRatingSelectedListener = RatingSelectedAction(activity, 0)
                    componentPadding = Rectangle(horizontal = Spacing.x16)
                }
            }
            10 -> {
                p1 as ButtonCV.State
                p1.componentMargin = Rectangle(allDirection = Spacing.x12)
                p1.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                p1.buttonText = activity.getString(R.string.send)
                // The send button starts disabled, so it cannot be pressed until its state is
                // rebound as enabled.
                p1.enabled = false
                // A click runs kind 4, which records the tracking event and sends the rating form.
                p1.onClickListener = RatingSurveyBindAction(activity, 4)
            }
            else -> {
                p1 as HeadingNavBarCV.State
                p1.title = activity.getString(R.string.survey_assessment)
                // Back navigation is handled by BackNavigationAction with kind 1 for this
                // activity.
                p1.onBack = BackNavigationAction(activity, 1)
            }
        }
    }
}
