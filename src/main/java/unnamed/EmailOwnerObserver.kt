/*
 * Handles LiveData values for EmailOwnerActivity, with type choosing the handling. Type 0 passes a
 * non-null ApiResponse to the view model, and type 1 sets the loading state. Any other type shows
 * the verification response message as a toast and then finishes the activity.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.VerificationEmailOwnerResponse
import com.weldelin.dabang.ui.activities.EmailOwnerActivity

class EmailOwnerObserver(val activity: EmailOwnerActivity, val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> value?.let {
                activity.viewModel.handleUserProfileApiResponse(it as ApiResponse)
            }
            1 -> {
                // A null value fails this cast to Boolean.
                activity.isLoading(value as Boolean)
            }
            else -> {
                value?.let {
                    activity.showToast((it as VerificationEmailOwnerResponse).message)
                    activity.finish()
                }
            }
        }
    }
}
