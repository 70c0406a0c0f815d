/*
 * Routes each status of the observed response into the activity's view-model. LOADING raises the
 * loading flag, while SUCCESS and ERROR lower it before they publish the profile or a message.
 */
package unnamed

import androidx.lifecycle.Observer
import com.dormelor.pay.ui.activities.ProfileOwnerActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse

/**
 * Observer of the owner-profile API response of ProfileOwnerActivity (type 1): a loaded profile
 * replaces the shown one; a refused request or a failed call shows its message.
 */
class ProfileOwnerObserver(
    private val activity: ProfileOwnerActivity,
    private val type: Int
) : Observer<ApiResponse?> {

    override fun onChanged(value: ApiResponse?) {
        // A null emission returns at once and leaves the loading flag and message as they were.
        val response = value ?: return
        val viewModel = activity.viewModel
        when (response.status) {
            StatusApiResponse.LOADING -> viewModel.isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                viewModel.isLoading.value = false
                // Loading is cleared before parsing, so a null parse result only stops the
                // spinner.
                viewModel.getOwnerProfileMamipayResponse(response)?.let {
                    if (it.status) {
                        viewModel.ownerProfileModel.value = it.profile
                    } else {
                        // A refused response with no meta or no message publishes nothing.
                        it.meta?.message?.let { error -> viewModel.message.value = error }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                viewModel.isLoading.value = false
                viewModel.message.value = response.errorMessage
            }
            else -> {}
        }
    }
}
