/*
 * Observes several values for the owner edit contract screen, with mode choosing how each value is
 * read and acted on. The values cover loading state, toast messages, API responses handed to the
 * view model, a trigger flag, a success flag and an activity class name to open. All actions go
 * through the activity and its view model.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class OwnerEditContractObserver(
    val activity: OwnerEditContractActivity,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val isLoading = t as Boolean?
                val activityLoadingView: View = activity.binding.activityLoadingView
                // 0 and 8 are View.VISIBLE and View.GONE, so a null or false value hides the
                // loading view.
                activityLoadingView.visibility = if (isLoading == true) 0 else 8
                if (isLoading == true) {
                    activity.setSaveButton(activity.viewModel.isShowingAlert())
                }
            }
            1 -> {
                val message = t as String?
                if (message != null) {
                    activity.showToast(message)
                    // This message closes the screen after showing it, whereas mode 2 only shows
                    // it.
                    activity.finish()
                }
            }
            2 -> {
                val message = t as String?
                if (message != null) {
                    activity.showToast(message)
                }
            }
            3 -> {
                val response = t as ApiResponse?
                activity.viewModel.handleDetailContractApiResponse(activity, response!!)
            }
            4 -> {
                if (t as Boolean) {
                    activity.onEventTriggered()
                }
            }
            5 -> {
                val response = t as ApiResponse?
                activity.viewModel.handleEditContractApiResponse(response!!)
            }
            6 -> {
                // Null or false does nothing.
                val isSuccess = t as Boolean?
                if (isSuccess == true) {
                    activity.viewModel.trackEditContractSubmitted(activity)
                    val message = activity.getString(R.string.feature_manage_contract_msg_success_edit_contract)
                    activity.showToast(message)
                    activity.viewModel.loadDetailContract()
                }
            }
            else -> {
                // Any mode other than 0 to 6 treats the value as an activity class name resolved
                // within this activity's package.
                val className = t as String?
                if (className != null) {
                    val intent = Intent()
                    intent.setClassName(activity, className)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(335544320)
                    activity.openActivityWithUri(intent)
                    // finishAffinity closes this activity and the ones below it in its task with
                    // the same affinity, after the target has been launched.
                    activity.finishAffinity()
                }
            }
        }
    }
}
