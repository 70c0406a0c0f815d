/*
 * Updates the code verification activity from observed values: it toggles the loading view, shows
 * an OTP input error, closes or moves on after a claim check, or hands an API response to the view
 * model. Each branch casts the value to its own type, so an instance must only receive that type.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

/** Observes the verification screen's live data; [type] picks which value is handled. */
class CodeVerificationObserver(
    val activity: CodeVerificationActivity,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Null counts as not loading.
                val isLoading = value as Boolean?
                activity.binding.loadingView.visibility = if (isLoading == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            1 -> {
                val message = value as String?
                message?.let{ msg -> activity.setErrorInputOtp(msg) }
            }

            2 -> {
                // A null value throws here, unlike in branches 0 and 1.
                val response = value as CheckClaimResponse
                if (response.isClaimed) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.openPhoneVerificationPage(response)
                }
            }

            else -> {
                // Any type other than 0 to 2 lands here.
                val response = value as ApiResponse
                activity.viewModel.handleCheckClaimResponse(response)
            }
        }
    }
}
