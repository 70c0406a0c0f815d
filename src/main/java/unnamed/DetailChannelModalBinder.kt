/*
 * Fills a modal's mutable State in place with the two texts and the click listeners, so it returns
 * nothing. Each branch casts the incoming state to the type its variant expects, so a mismatched
 * state throws a ClassCastException before any field is set.
 */
package unnamed

import com.weldelin.dabang.feature.chat.component.SurveyTenantConfirmationCV
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * Binds a modal state of [DetailChannelActivity]: [variant] 0 binds the survey confirmation,
 * 1 an informational modal and any other value a cancelable modal with vertical buttons.
 */
class DetailChannelModalBinder(
    private val primaryText: String,
    private val secondaryText: String,
    private val activity: DetailChannelActivity,
    private val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(initialState: Any?) {
        when (variant) {
            0 -> {
                // The primary text serves both as the displayed survey time and as the value
                // handed to the confirm listener.
                val state = initialState as SurveyTenantConfirmationCV.State
                state.surveyTime = primaryText
                state.remainingTime = secondaryText
                state.confirmClickListener = DetailChannelSurveyActions(0, activity, primaryText)
                state.countdownFinishedListener = DetailChannelActions(activity, 6)
            }
            1 -> {
                val state = initialState as DefaultModalCV.State
                state.title = primaryText
                state.subtitle = secondaryText
                // Limits the title to two lines, while the cancelable branch sets no limit and
                // keeps the state's default.
                state.titleMaxLines = 2
                // The label is read from the activity's resources, so it follows the current
                // locale.
                state.rightButtonText =
                        activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_i_understand)
                state.rightButtonOnClickListener = DividerBindAction(6)
            }
            else -> {
                val state = initialState as DefaultModalCV.State
                state.title = primaryText
                state.subtitle = secondaryText
                state.rightButtonText =
                        activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_i_understand)
                // Unlike variant 1, this modal can be dismissed by the user and closes when its
                // right button is pressed.
                state.isCancelable = true
                state.rightButtonOnClickListener = DividerBindAction(8)
                state.rightButtonDismissOnClick = true
                state.isButtonAlignmentVertical = true
            }
        }
    }
}
