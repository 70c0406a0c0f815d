package unnamed

import androidx.lifecycle.Observer
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.ui.activities.SettingActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/**
 * Observers of SettingActivity: 0 hands the owner-profile API response to the view model, 1 shows
 * the loaded profile's name and photo.
 */
class SettingObserver(
    private val activity: SettingActivity,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> (value as? ApiResponse)?.let { activity.viewModel.handleResponseOwnerProfile(it) }
            else -> (value as? OwnerProfileModel)?.let {
                activity.binding.nameTextView.text = it.name
                SettingActivity.loadProfilePhoto(activity, it)
            }
        }
    }
}
