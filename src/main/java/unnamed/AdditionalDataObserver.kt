/*
 * Feeds observed changes into the redeem screen of the given activity, with the type fixed at
 * construction deciding how each value is read. Some types drive visibility or enablement
 * directly, others only trigger work in the view model. The last branch turns a redeem result into
 * navigation to the detail screen.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.utils.toggleButton
import com.weldelin.dabang.feature.mamipoin.responses.RedeemRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class AdditionalDataObserver(
    private val activity: AdditionalDataMamipointActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.apply {
            binding.apply {
                // type selects which observed value this instance handles
                when (type) {
                    0 -> {
                        // Expects a non-null Boolean here, because the cast has no null check.
                        loadingView.isVisible = value as Boolean
                    }
                    1, 2, 3, 4, 5 -> {
                        with(viewModel) {
                            // The incoming value itself is unused. Any change among the watched
                            // inputs just recomputes validationRedeem() and stores the result in
                            // isEnableToRedeem.
                            isEnableToRedeem.value = validationRedeem()
                        }
                    }
                    6 -> {
                        // The same Boolean sets the enabled flag and is passed to toggleButton, so
                        // both stay in step.
                        redeemPointButton.isEnabled = value as Boolean
                        redeemPointButton.toggleButton(value)
                    }
                    7 -> (value as ApiResponse?)?.let { viewModel.handleRedeemReward(it) }
                    else -> (value as RedeemRewardResponse?)?.let { response ->
                        trackingMamipointConfirmReward()
                        DetailRedeemActivity.apply {
                            // A null redeemId falls back to 0L. FLAG_ID_SUCCESS_REDEEM is the
                            // request code the activity gets back with the result.
                            startActivityForResult(
                                getIntentToActivity(
                                    this@AdditionalDataObserver.activity,
                                    response.redeemId ?: 0L
                                ), FLAG_ID_SUCCESS_REDEEM
                            )
                        }
                    }
                }
            }
        }
    }
}
