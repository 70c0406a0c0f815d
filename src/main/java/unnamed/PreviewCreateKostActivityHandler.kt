/*
 * Handles four callbacks of the kost preview screen, chosen by handlerType. Type 0 sets up the
 * terms checkbox as checked and wires type 1 as its listener. Type 1 tracks a ticked box and
 * rebinds the next button with the new value. Type 2 runs on the next button and checks stage
 * completion and account approval. Any other type handles a submit result: it logs it to Firebase
 * and, on success, opens the success screen.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.dormelor.pay.enums.RedirectionSuccessScreenEnum
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.ui.activities.SuccessScreenActivity

class PreviewCreateKostActivityHandler(
    val activity: PreviewCreateKostActivity,
    val handlerType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (handlerType) {
            0 -> {
                val state = p1 as CheckBoxCV.State

                state.apply {
                    isChecked = true
                    onCheckChangedListener = PreviewCreateKostActivityHandler(activity, 1)
                }
            }
            1 -> {
                val isChecked = p1 as Boolean

                // Only ticking the box is tracked; unticking still rebinds the next button below.
                if (isChecked) {
                    OwnerCreateKostTracker.trackTncCreateKostClicked(
                        context = activity,
                        kostId = activity.viewModel.roomId,
                        propertyId = activity.viewModel.propertyId,
                        flowType = activity.viewModel.createKostType?.trackerValue.orEmpty()
                    )
                }

                // The next button is rebound on every change with the latest checkbox value, so
                // its binding follows the checkbox.
                activity.binding.nextButton.bind(NextButtonBindListener(-1, activity, isChecked))
            }
            2 -> {
                val view = p1 as View

                activity.run {
                    // Three outcomes: incomplete stages show a snackbar, complete stages with
                    // approved account status request room information, and complete stages
                    // without approval open onboarding.
                    if (viewModel.isCompleteAllStage()) {
                        if (MamiPayAccountStatusHelper.isStatusApproved()) {
                            viewModel.bbkStatusViewModel.getInformationRooms()
                        } else {
                            activity.openBbkOnboarding()
                        }
                    } else {
                        activity.showSnackbarMessage(getString(com.weldelin.dabang.R.string.msg_error_stage_not_complete))
                    }
                }
            }
            else -> {
                // A null result returns early, so nothing is tracked and no screen opens.
                val isSuccess = p1 as Boolean?

                isSuccess ?: return Unit

                // For example, true sends regis_status success and then opens the success screen,
                // while false sends fail and stops there.
                val status = if (isSuccess) "success" else "fail"

                activity.firebaseTracker.sendNewEventToFirebase(
                    AnalyticEventName.APP_SUBMIT_KOS_2.eventName,
                    Bundle().apply { putString("regis_status", status) }
                )

                if (isSuccess) {
                    OwnerCreateKostTracker.trackCreateKostSuccessScreenViewed(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        activity.viewModel.createKostType?.trackerValue.orEmpty()
                    )

                    // Started with request code 29, so the success screen's result comes back to
                    // this activity.
                    activity.startActivityForResult(
                        SuccessScreenActivity.newIntent(activity, RedirectionSuccessScreenEnum.AFTER_CREATE_KOST.value),
                        29
                    )
                }
            }
        }
        return Unit
    }
}
