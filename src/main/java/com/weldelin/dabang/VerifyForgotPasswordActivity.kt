package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.dormelor.pay.helpers.maskingPhoneNumber

/**
 * Activity to verify otp submission before setting up the password
 */
class VerifyForgotPasswordActivity : BaseInputOtpActivity() {

    companion object {
        /**
         * Create a new intent of [VerifyForgotPasswordActivity] with given parameters
         *
         * @return the created intent
         */
        fun newIntent(
            context: Context,
            userType: UserType,
            userIdentifier: String?,
            verificationMethod: VerificationMethod,
            purpose: String?
        ): Intent {
            // BaseInputOtpActivity.processIntent reads these keys; the method goes as the model's "via".
            return Intent(context, VerifyForgotPasswordActivity::class.java).apply {
                // Setup parameter
                putExtra("extra_user_type", userType)
                putExtra("extra_otp_model", OtpModel(purpose, verificationMethod.code, userIdentifier))
            }
        }
    }

    /* =========================================================================================
     * Lifecycle Methods
     * ========================================================================================= */

    override val requestFrom = RequestFromEnum.FORGET_PASSWORD

    override fun setupView() {
        super.setupView()
        // Setup page according to provided verificaiton method
        setupVerificationUi()
    }

    /* =========================================================================================
     * Setups
     * ========================================================================================= */

    /**
     * An accepted code (the base observes the submit and shows a refusal on the pin input itself)
     */
    override fun onSuccessSubmitOtp() = viewModel.run {
        // On success the password screen starts before this activity finishes, so back
        // from it does not return to OTP entry.
        // Go to input password screen
        startActivity(
            SetPasswordActivity.newIntent(
                this@VerifyForgotPasswordActivity,
                userType,
                otpModel
            )
        )
        // Return OK
        setResult(RESULT_OK)
        // Finishing after setting RESULT_OK lets the caller know the OTP step passed
        // even though the user went on to another screen.
        finish()
    }

    /**
     * Setup UI depending on OTP verification method
     */
    private fun setupVerificationUi() = viewModel.run {
        // Initialize page according to verificaiton method
        when (verificationMethod) {
            // Only SMS and WhatsApp have an OTP message; any other method leaves the message,
            // subtitle and toolbar title unset.
            VerificationMethod.SMS -> setOtpMessage(getString(R.string.title_sms))
            VerificationMethod.WHATS_APP -> setOtpMessage(getString(R.string.title_whatsapp))
            else -> return@run
        }
        // Initialize subtitle based on verification method
        if (verificationMethod == VerificationMethod.SMS || verificationMethod == VerificationMethod.WHATS_APP) {
            // A user type other than OWNER or TENANT leaves the subtitle unset.
            when (userType) {
                UserType.OWNER -> setInputOtpSubtitle(getString(R.string.subtitle_verification_input_otp_owner_phone_number))
                UserType.TENANT -> setInputOtpSubtitle(getString(R.string.subtitle_verification_input_otp_tenant_phone_number))
            }
        }
        // Initialize toolbar title
        if (userType == UserType.OWNER) {
            setToolbarTitle(getString(R.string.title_verification_input_otp_owner))
        } else {
            setToolbarTitle(getString(R.string.title_verification_input_otp_tenant))
        }
    }

    private fun setOtpMessage(message: String) = viewModel.run {
        // The destination is masked before display; the format string takes the masked number,
        // then the channel name.
        binding.inputOtpMessageTextView.setHtmlText(
            getString(
                R.string.msg_verification_input_otp_phone_number,
                otpModel.destination.maskingPhoneNumber(),
                message
            )
        )
    }
}
