/*
 * Observes values for the owner booking setting activity, and kind decides how each value is read.
 * Kinds 0 and 1 and the fallback expect a Boolean, while 2 and 3 expect an ApiResponse for the
 * view model's setting or submit handler. A null value returns early in every branch.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import android.view.View
import androidx.lifecycle.Observer

import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class `OwnerBookingSettingObserver`(
    val activity: OwnerBookingSettingActivity,
    val kind: Int,
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Only true refreshes the section list. False does nothing.
                var it = value as Boolean? ?: return
                if (it) {
                    activity.updateSectionList()
                }
            }
            1 -> {
                var it = value as Boolean? ?: return
                // True shows the loading view. False hides it with GONE, so it takes no layout
                // space.
                activity.binding.activityLoadingView.setVisibility(if (it) View.VISIBLE else View.GONE)
            }
            2 -> {
                val it = value as ApiResponse? ?: return
                // The activity is passed along with the response so that the view model can act on
                // it.
                activity.viewModel.handleResponseSetting(activity, it)
            }
            3 -> {
                val it = value as ApiResponse? ?: return
                activity.viewModel.handleResponseSubmit(activity, it)
            }
            else -> {
                // On true, the activity returns RESULT_OK with the success message and closes.
                // False leaves the screen open.
                val it = value as Boolean? ?: return
                if (it) {
                    val intent = Intent().apply {
                        putExtra("extra_message", activity.getString(R.string.feature_booking_stay_setting_msg_submit_success))
                    }
                    // The intent carries the success message for the
                    // caller under "extra_message".
                    activity.setResult(Activity.RESULT_OK, intent)
                    // setResult comes first because a result set after finish would not reach the
                    // caller.
                    activity.finish()
                }
            }
        }
    }
}
