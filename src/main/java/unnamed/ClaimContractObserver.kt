/*
 * One observer class serves three roles in ClaimContractMethodActivity, chosen by the action code
 * fixed at construction. Action 0 treats the value as a claim-success flag and, on true, opens
 * ClaimContractOtpActivity with the view model's json and verification method as extras. Action 1
 * hands an ApiResponse to the view model's OTP handler. Any other code toggles the loading view.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity

class ClaimContractObserver(
    private val activity: ClaimContractMethodActivity,
    private val action: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                // The cast throws if the value is null or not a Boolean.
                val isClaimSuccess = value as Boolean
                if (isClaimSuccess) {
                    activity.startActivity(
                        Intent(
                            activity,
                            ClaimContractOtpActivity::class.java
                        ).apply {
                            putExtra("extra_data",
                                activity.viewModel.json)
                            putExtra("extra_code",
                                activity.viewModel.verificationMethod)
                        })
                }
            }

            1 -> {
                val response = value as ApiResponse
                activity.viewModel.handleRequestOtpResponse(response)
            }

            else -> {
                val activity1 = activity
                val loadingVis =
                    if (value == true) View.VISIBLE else View.GONE
                activity1.binding.loadingView.visibility =
                    loadingVis
            }
        }
    }
}
