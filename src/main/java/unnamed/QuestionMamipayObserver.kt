/*
 * One observer class handles several streams of the question activity, picked by kind: kinds 0 to
 * 4 plus a default for every other value. Each branch casts the value to its own type, so an
 * observer must be attached to a stream of the matching type. It then either forwards the value to
 * the view model or updates the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.models.KostManagementInfoModel
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.activities.QuestionMamipayActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class QuestionMamipayObserver(
    private val activity: QuestionMamipayActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity.viewModel.handleSubmitFinalKost(value as ApiResponse)
            }

            1 -> {
                // True closes the activity with RESULT_OK and an empty intent; false leaves it
                // open.
                if (value as Boolean) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }

            2 -> {
                val loadingView: View = activity.binding.loadingView
                // True shows the loading view; false removes it from layout with GONE.
                loadingView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }

            3 -> {
                val message = value as String?
                if (message != null) {
                    val mainConstraintLayout: ConstraintLayout = activity.binding.mainConstraintLayout
                    val snackbarView = MamiSnackbarView(activity, mainConstraintLayout)
                    snackbarView.setTitle(message)
                    SnackbarHelper.showSnackbar(snackbarView, SnackbarDurationEnum.SHORT, false)
                }
            }

            4 -> {
                activity.viewModel.handleSubmitDummyMamipayProfile(value as ApiResponse)
            }

            else -> {
                // On true this approves the account status, then tracks the skip click and submits
                // the final kost; false does nothing.
                if (value as Boolean) {
                    MamiPayAccountStatusHelper.setStatusApproved()
                    val kostManagementInfoModel: KostManagementInfoModel? = activity.kostManagementInfoModel
                    // Without kost info the session update is skipped, but tracking and submission
                    // still run.
                    if (kostManagementInfoModel != null) {
                        kostManagementInfoModel.hasValidMamipayProfile = false
                        // The changed flag is saved back to the session as JSON.
                        MamiApp.sessionManager.setKostManagementInfo(GSONManager.toJson(kostManagementInfoModel))
                    }
                    BookingOwnerTracker.trackQuestionMamipaySkipButtonClicked(
                        activity,
                        activity.viewModel.propertyId,
                        activity.viewModel.roomId
                    )
                    activity.viewModel.submitFinalKost()
                }
            }
        }
    }
}
