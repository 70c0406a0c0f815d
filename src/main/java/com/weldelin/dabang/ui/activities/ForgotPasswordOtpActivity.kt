/*
 * Handles the OTP entry step of the forgot-password flow on top of the shared OTP input screen.
 * Once the OTP is accepted it opens SetPasswordActivity with the user type and OTP model, then
 * returns RESULT_OK and closes. setupView adds subtitle and toolbar texts that depend on whether
 * the user is an owner or a tenant and on how the code was sent.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.weldelin.dabang.R
import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel

class ForgotPasswordOtpActivity : BaseInputOtpActivity() {
    override val requestFrom: RequestFromEnum = RequestFromEnum.FORGET_PASSWORD

    override fun onSuccessSubmitOtp() {
        startActivity(SetPasswordActivity.newIntent(this, viewModel.userType, viewModel.otpModel))
        // RESULT_OK tells ForgotPasswordVerificationMethodActivity to finish too, so going back
        // from the set-password screen skips both verification steps.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupView() {
        super.setupView()

        if (viewModel.userType == UserType.OWNER) {
            // SMS and WhatsApp share the phone-number text; only email gets the email text.
            val subtitle = when (viewModel.verificationMethod) {
                VerificationMethod.SMS, VerificationMethod.WHATS_APP -> {
                    getString(R.string.subtitle_verification_input_otp_owner_phone_number)
                }
                VerificationMethod.EMAIL -> {
                    getString(R.string.subtitle_verification_input_otp_owner_email)
                }
            }
            setInputOtpSubtitle(subtitle)
            setToolbarTitle(getString(R.string.title_verification_input_otp_owner))
        }

        if (viewModel.userType == UserType.TENANT) {
            val subtitle = when (viewModel.verificationMethod) {
                VerificationMethod.SMS, VerificationMethod.WHATS_APP -> {
                    getString(R.string.subtitle_verification_input_otp_tenant_phone_number)
                }
                VerificationMethod.EMAIL -> {
                    getString(R.string.subtitle_verification_input_otp_tenant_email)
                }
            }
            setInputOtpSubtitle(subtitle)
            setToolbarTitle(getString(R.string.title_verification_input_otp_tenant))
        }
    }

    companion object {
        /**
         * The user type and OTP model go in under "extra_user_type" and "extra_otp_model".
         */
        fun newIntent(context: Context, userType: UserType, otpModel: OtpModel): Intent {
            return Intent(context, ForgotPasswordOtpActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_otp_model", otpModel)
            }
        }
    }
}
