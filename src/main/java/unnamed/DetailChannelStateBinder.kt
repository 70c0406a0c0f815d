/*
 * Fills an untyped UI state object from one activity and one message string. The kind chooses the
 * target: a toast with a see-information action, or a survey confirmation modal whose buttons call
 * back into the activity.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.modals.SurveyTenantConfirmationModal
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

class DetailChannelStateBinder(
    private val kind: Int,
    private val activity: DetailChannelActivity,
    private val message: String,
) : Function1<Any?, Unit> {

    // kind 0 binds the toast state, any other kind builds the survey confirmation modal state
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as ToastCV.State).apply {
                    toastMessage = message
                    toastAnchor = activity.binding.detailChannelMainView
                    // String.uppercase() uses the root locale, so the button text does not change
                    // case rules with the device language.
                    actionButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_see_information).uppercase()
                    // Bound method references keep this activity instance, so clicks reach it for
                    // as long as the state is held.
                    actionButtonOnClickListener = activity::onMultipleTenantToastClicked
                }
            }

            else -> {
                (p1 as SurveyTenantConfirmationModal.State).apply {
                    // In this branch the same message string is shown as the survey time rather
                    // than as toast text.
                    surveyTime = message
                    primaryButtonOnClickListener = activity::showSurveyArrivedTimeDialog
                    secondaryButtonOnClickListener = activity::onDismissSurveyTenantConfirmationModal
                }
            }
        }
    }
}
