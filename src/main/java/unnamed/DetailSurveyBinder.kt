/*
 * Fills component states and handles API responses for the survey detail screen, with the branch
 * fixed by caseIndex. Cases 0 to 3 cast the argument to one specific component state, so each
 * instance must be bound to the matching component or the cast throws a ClassCastException. The
 * out-of-quota modal built in case 3 reuses this class with case 4 for its right button, which
 * opens the package purchase screen by class name. The remaining branches pass non-null API
 * responses to the view model's chat limit or chat status handler.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.DetailSurveyActivity

class DetailSurveyBinder(
    val activity: DetailSurveyActivity,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                val state = p0 as ListItemTwoRowCV.State
                state.titleText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_a_voucher)
                state.subtitleText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.get_it_by_completing_survey)
                // Title and subtitle get the same left inset, so both lines start at the same
                // distance from the voucher icon.
                state.marginTitleText = Rectangle(left = Spacing.x4)
                state.marginSubTitleText = Rectangle(left = Spacing.x4)
                val iconState = ImageHolder.State()
                iconState.imageDrawable = BasicIcon.VOUCHER
                state.leftIcon = iconState
                state.componentPadding = Rectangle(Spacing.x16)
            }
            1 -> {
                val state = p0 as HeadingNavBarCV.State
                state.title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.detail_survey)
                // Back handling is a separate function object, so tapping back does not run this
                // binder again.
                state.onBack = DetailSurveyActionLambda(activity, 1)
            }
            2 -> {
                val state = p0 as TextViewCV.State
                state.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.person_name_to_survey)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
            }
            3 -> {
                val state = p0 as DefaultModalCV.State
                state.title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.sorry_out_of_quota)
                state.subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.need_quota_to_accept_survey)
                // The left button text comes from the core module's resources, while the other
                // modal strings come from the UI library's resources.
                state.leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_back)
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.rightButtonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.buy_gold_plus)
                state.leftButtonDismissOnClick = true
                state.rightButtonDismissOnClick = true
                state.illustration = Illustration.NEED_HELP
                // Cancel is turned off and both buttons dismiss on click, so each button press
                // closes the modal.
                state.isCancelable = false
                state.showIndicator = false
                state.titleMaxLines = 2
                // Left button only closes the modal through ModalButtonClickListener case 21.
                state.leftButtonOnClickListener = ModalButtonClickListener(21)
                // Case 4 ignores its argument, so whatever the click listener passes in is never
                // inspected.
                state.rightButtonOnClickListener = DetailSurveyBinder(activity, 4)
            }
            4 -> {
                val map = HashMap<String, Any?>()
                map["redirection_source"] = RedirectionSourceEnum.ACCEPT_SURVEY.source
                // The screen is launched through reflection by its class name, with the
                // redirection source as its only extra.
                activity.launchReflectionActivity("com.weldelin.dabang.ui.activities.GoldPlusPackageActivity", map)
            }
            5 -> {
                // The cast to a nullable type lets a null response through to be skipped. A
                // non-null value of another type still throws.
                val response = p0 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCallOwnerChatLimitResponse(response)
                }
            }
            else -> {
                // Every caseIndex above 5 ends up here and goes to the chat status handler.
                val response = p0 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleCallOwnerChatStatusResponse(response)
                }
            }
        }
    }
}
