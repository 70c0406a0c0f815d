package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.receivers.SmsOtpBroadcastReceiver
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared callback for the OTP screen; actionId picks the branch, and the branch decides how p1 is
 * cast.
 */
internal class ClaimContractOtpCallback(
    private val activity: ClaimContractOtpActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val target = p1 as Activity
                // Resolves the target activity class before launching it from this screen.
                val kClass = CommonUtils.getActivityKClass(target, "activity")
                @Suppress("UNCHECKED_CAST")
                activity.launchActivity(kClass as kotlin.reflect.KClass<out Activity>)
            }
            1 -> {
                // Does nothing when no SMS receiver is set. The first code read fills the pin and
                // unregisters the receiver, so later messages cannot overwrite it.
                activity.smsReceiver?.init(object : SmsOtpBroadcastReceiver.SMSListener {
                    override fun onSMSReceived(otp: String) {
                        activity.binding.pinInputCV.bind { pinText = otp }
                        activity.unregisterSmsReceiver()
                    }

                    override fun onTimeOut() {}
                })
            }
            2 -> {
                val state = p1 as ButtonCV.State
                state.buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                state.buttonText = activity.getString(R.string.action_resend_claim_verification_code)
                state.buttonDrawable = BasicIcon.RELOAD
                state.drawablePosition = ButtonCV.DrawablePosition.RIGHT
                // The resend button click maps to action 4, which requests a new OTP.
                state.onClickListener = ClaimContractOtpCallback(activity, 4)
            }
            3 -> {
                val state = p1 as PinInputCV.State
                state.pinStyle = PinInputStyle.INACTIVE
                // Completion goes to action 5 and focus changes to action 6, wired back through
                // this same class.
                state.onCompletedListener = ClaimContractOtpCallback(activity, 5)
                state.onFocusChangedListener = ClaimContractOtpCallback(activity, 6)
            }
            4 -> {
                activity.viewModel.postRequestOtp()
            }
            5 -> {
                // Restart the OTP submission for the newly completed pin
                val otp = p1 as String
                // Cancelling the earlier job means only the latest pin within one second is
                // applied; for example, entering two pins 0.5 s apart submits once, the second
                // pin.
                activity.otpJob?.cancel()
                activity.otpJob = activity.launch {
                    delay(1000)
                    activity.viewModel.postSubmitOtp(otp)
                }
            }
            else -> {
                // Show the timer only when it is hidden and the countdown is still running
                val shouldShowTimer = p1 as Boolean
                if (shouldShowTimer) {
                    val textView = activity.binding.inputOtpTimerTextView

                    // Showing the timer requires both a hidden view and a countdown with time
                    // left; any other combination hides it.
                    if (textView.visibility == View.GONE &&
                        ((activity.lazyOtpState.value as DabangApp).timerHelper.currentDuration ?: 0L) > 0
                    ) {
                        activity.showOtpTimer(true)
                    } else {
                        activity.showOtpTimer(false)
                    }
                } else {
                    activity.showOtpTimer(false)
                }
            }
        }
    }
}
