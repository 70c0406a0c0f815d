package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityRequestForgotPasswordBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import kotlinx.coroutines.delay

/**
 * Hides the contact-customer link if it is visible. Then, only when the view model holds a user
 * identifier, it waits one second and posts it.
 */
class RequestForgotPasswordCoroutine(
    private val binding: ActivityRequestForgotPasswordBinding,
    private val activity: RequestForgotPasswordActivity
) {

    suspend fun run() {
        if (binding.contactCustomerLink.visibility == View.VISIBLE) {
            binding.contactCustomerLink.gone()
        }

        // An empty or whitespace-only identifier skips both the delay and the post.
        if (activity.viewModel.userIdentifier.isNotBlank()) {
            delay(1000)
            activity.viewModel.postUserIdentifier()
        }
    }
}
