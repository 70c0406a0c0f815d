/*
 * Handles three LiveData streams of the onboarding activity with one observer class: showing or
 * hiding the loading view, passing API responses to the view model, and sending the user to a
 * success or registration screen based on a room's status.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSuccessScreenEnum
import com.dormelor.pay.networks.responses.RoomInformationResponse
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity

// sourceId selects which of the activity's LiveData values this observer handles
class OnBoardingAutoBbkObserver(private val activity: OnBoardingAutoBbkActivity, private val sourceId: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(sourceId) {
            // A null value counts as false, so the loading view is hidden.
            0 -> activity.binding.loadingView.visibility = if (value as Boolean? == true) View.VISIBLE else View.GONE
            1 -> (value as ApiResponse?)?.let { activity.viewModel.handleRoomsInformationStatusResponse(it) }
            else -> {
                // Does nothing when the response or its bbkStatus is null.
                val data = (value as RoomInformationResponse?)?.bbkStatus ?: return
                with(activity) {
                    // The status counts as finished only when both the other and reject counts are
                    // zero; for example, other=0 and reject=1 opens registration with request code
                    // 34.
                    val isFinish = data.other == 0 && data.reject == 0
                    val intent = if (isFinish) {
                        SuccessScreenActivity.newIntent(this, RedirectionSuccessScreenEnum.FROM_NOTIFICATION.value)
                    } else {
                        // Falls back to room id 0 when the launching intent has no room id extra.
                        val roomId = this.intent.getIntExtra("extra_room_id", 0)
                        RegisterMamipayActivity.newIntent(this, MamiApp.sessionManager.userId, roomId, false)
                    }
                    startActivityForResult(intent, if (isFinish) 93 else 34)
                }
            }
        }
    }
}
