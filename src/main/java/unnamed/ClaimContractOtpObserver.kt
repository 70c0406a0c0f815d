/*
 * Reacts to the LiveData values of a ClaimContractOtpActivity, with one observer instance per
 * action code. Each code casts the incoming value to the type it expects, and a value of another
 * type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity

class ClaimContractOtpObserver(
    private val activity: ClaimContractOtpActivity,
    private val action: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            // A null CheckClaimResponse closes the activity. Otherwise the subtitle is rendered,
            // then isSuccessRequestOtp is set to true.
            0 -> {
                (value as CheckClaimResponse?)?.run {
                    activity.renderSubtitleMessage()
                    activity.viewModel.isSuccessRequestOtp.value =
                        true
                } ?: activity.finish()
            }

            // On true, the timer helper of the DabangApp held by lazyOtpState gets the activity as
            // its listener before the timer starts. The send-OTP view is switched off in between.
            // Null or false does nothing.
            1 -> {
                activity.apply {
                    if ((value as Boolean?) == true) {
                        lazyOtpState.apply {
                            (this.value as DabangApp).timerHelper.setTimerListener(activity)
                            setSendRequestOtpView(false)
                            (this.value as DabangApp).timerHelper.startTimer(60.0)
                        }
                    }
                }
            }

            // Only an explicit true completes the claim; null and false are ignored.
            2 -> {
                value as Boolean?

                if (value == true) {
                    activity.onSuccessClaim()
                }
            }

            // Code 3 takes the core ApiResponse and code 4 takes the v3 ApiResponse; both hand it
            // straight to the view model.
            3 -> {
                (value as ApiResponse).also {
                    activity.viewModel.handleRequestOtpResponse(it)
                }
            }

            4 -> {
                (value as com.weldelin.dabang.lib.core.network.v3.ApiResponse).also {
                    activity.viewModel.handleCheckClaimResponse(it)
                }
            }

            // One flag drives both loading views, so they always appear or disappear together;
            // null counts as hidden.
            5 -> {
                activity.run {
                    value as Boolean?

                    binding
                        .inputPinLoadingView.visibility =
                        if (value == true) View.VISIBLE else View.GONE

                    binding.loadingView.visibility =
                        if (value == true) View.VISIBLE else View.GONE
                }
            }

            // A null message shows no toast.
            6 -> {
                value as String?

                value?.let {
                    activity.showToast(it)
                }
            }

            else -> {
                // Any other code binds a non-null message into the PIN input view through
                // IndexedStateBinder with code 26.
                value as String?
                value?.let { msg ->
                    activity.binding
                        .pinInputCV.let {
                            it.bind(IndexedStateBinder(26, activity, msg))
                        }
                }
            }
        }
    }
}
