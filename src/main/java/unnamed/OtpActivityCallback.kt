/*
 * Routes values delivered to the OTP input screen into the matching handler, chosen by the index
 * given at construction, so one class can serve as several observer and click callbacks. The
 * button-binding path (index 3) installs a new instance with index 4 as the click listener, which
 * tracks the resend click and asks the view model to request a new OTP. Other indexes forward API
 * and status responses to the view model or activity, start the resend timer, or toggle the
 * loading view, and each of these ignores a null value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.trackers.InputOtpTracker
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.template.network.responses.StatusResponse

/** Function1 adapter for otp activity callback. */
class OtpActivityCallback(
    private val activity: BaseInputOtpActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(param: Any?) {
        // Index 5 and any other unmatched value, negatives included, fall to the else branch,
        // which casts to Boolean?; passing a value of the wrong type for an index throws
        // ClassCastException.
        when (index) {
            0 -> return otpActivityCallback2(param as ApiResponse?)
            1 -> return otpActivityCallback3(param as ApiResponse?)
            2 -> return otpActivityCallback4(param as Boolean)
            3 -> return otpActivityCallback0(param as ButtonCV.State)
            4 -> return otpActivityCallback1(param as View)
            6 -> return otpActivityCallback8(param as StatusResponse?)
            else -> return otpActivityCallback5(param as Boolean?)
        }
    }

    private fun otpActivityCallback0(state: ButtonCV.State): Unit {
        MiscHelpers.setButtonWidthSafe(state, "\$this\$bind", -2)
        state.buttonSize = ButtonCV.ButtonSize.MEDIUM
        state.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
        state.buttonText = activity.getString(R.string.action_resend_verification_code)
        state.buttonDrawable = BasicIcon.RELOAD
        state.drawablePosition = ButtonCV.DrawablePosition.RIGHT
        state.onClickListener = OtpActivityCallback(activity, 4)
        return Unit
    }

    private fun otpActivityCallback1(view: View): Unit {
        // Used as an expression, this when must cover every UserType value, so a new user type
        // needs its own event here before the code compiles.
        val usedMethod = when (activity.viewModel.userType) {
            UserType.OWNER -> InputOtpTracker.Event.OWNER_CLICK_RESEND_OTP
            UserType.TENANT -> InputOtpTracker.Event.USER_CLICK_RESEND_OTP
        }
        InputOtpTracker.sendTracker(activity, usedMethod, activity.requestFrom, activity.viewModel.verificationMethod)
        activity.viewModel.postRequestOtp()
        return Unit
    }

    private fun otpActivityCallback2(apiResponse: ApiResponse?): Unit {
        if (apiResponse != null) activity.viewModel.handleSubmitOtpResponse(apiResponse)
        return Unit
    }

    private fun otpActivityCallback3(apiResponse: ApiResponse?): Unit {
        if (apiResponse != null) activity.viewModel.handleRequestOtpResponse(apiResponse)
        return Unit
    }

    private fun otpActivityCallback4(timerSuccess: Boolean): Unit {
        if (timerSuccess) activity.startResendTimer()
        return Unit
    }

    private fun otpActivityCallback5(loading: Boolean?): Unit {
        if (loading != null) {
            activity.binding.inputPinLoadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        return Unit
    }


    private fun otpActivityCallback8(response: StatusResponse?): Unit {
        if (response != null) {
            // On success the submit is tracked with a null error message; on failure the server
            // message, possibly null, is stored, tracked and bound into the PIN input, and the
            // timer text is hidden.
            if (response.isStatus()) {
                InputOtpTracker.trackSubmitOtp(activity, activity.requestFrom, activity.viewModel.verificationMethod, null)
                activity.onSuccessSubmitOtp()
            } else {
                activity.viewModel.message.value = response.meta?.message
                InputOtpTracker.trackSubmitOtp(activity, activity.requestFrom, activity.viewModel.verificationMethod, response.meta?.message)
                activity.binding.pinInputCV.bind(BenefitsTextBinder(20, activity, response.meta?.message))
                activity.binding.inputOtpTimerTextView.visibility = View.GONE
            }
        }
        return Unit
    }

}
