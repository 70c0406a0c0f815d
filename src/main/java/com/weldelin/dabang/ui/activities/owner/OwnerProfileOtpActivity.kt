/*
 * Lets the owner enter an OTP while editing their profile. newIntent packs the user type, OTP
 * model and resend delay as extras, and the base OTP screen runs with requestFrom set to
 * EDIT_PROFILE_OWNER. A successful submit hands the view model's OTP model back to the caller with
 * RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.owner

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity

class OwnerProfileOtpActivity : BaseInputOtpActivity() {

    override val requestFrom: RequestFromEnum
        get() = RequestFromEnum.EDIT_PROFILE_OWNER

    override fun onSuccessSubmitOtp() {
        val intent = Intent().apply {
            // OwnerProfileVerificationMethodActivity reads this exact key, so renaming it on one
            // side loses the model.
            putExtra("extra_result_input_otp_model", viewModel.otpModel)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setupView() {
        super.setupView()
        setToolbarTitle(getString(R.string.verification_owner_account))
    }

    companion object {

        fun newIntent(
            context: Context,
            userType: UserType,
            otpModel: OtpModel?,
            seconds: Long? = null
        ): Intent {
            return Intent(context, OwnerProfileOtpActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_otp_model", otpModel)
                // A null seconds is still written under this key, with no value.
                putExtra("extra_can_resend_otp_after_seconds", seconds)
            }
        }

    }

}
