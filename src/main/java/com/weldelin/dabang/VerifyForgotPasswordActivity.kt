package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.trackers.InputOtpTracker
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
            // Extras are read back under these keys, so renaming one breaks the hand-off.
            return Intent(context, VerifyForgotPasswordActivity::class.java).apply {
                // Setup parameter
                putExtra("extra_user_type", userType)
                putExtra("extra_user_identifier", userIdentifier)
                putExtra("extra_verification_method", verificationMethod)
                putExtra("extra_verification_purpose", purpose)
            }
        }
    }

    /* =========================================================================================
     * Lifecycle Methods
     * ========================================================================================= */

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Send tracker visit
        sendVisitTracker()
        // Observe response
        observeSubmitOtpResponse()
        // Setup page according to provided verificaiton method
        setupVerificationUi()
    }

    /* =========================================================================================
     * Setups
     * ========================================================================================= */

    /**
     * Observe submit otp api call
     */
    private fun observeSubmitOtpResponse() = viewModel.run {
        // Subscribe submit otp observer
        submitOtpResponse.observe(this@VerifyForgotPasswordActivity, Observer { response ->
            if (response != null) {
                // On success the password screen starts before this activity finishes, so back
                // from it does not return to OTP entry.
                if (response.isStatus) {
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
                } else {
                    // Update error message
                    setErrorInputOtp(response.meta?.message)
                    // Hide timer
                    showOtpTimer(false)
                }
            }
        })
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
        setInputOtpMessage(
            getString(
                R.string.msg_verification_input_otp_phone_number,
                otpModel.destination.maskingPhoneNumber(),
                message
            )
        )
    }

    /* =========================================================================================
     * OTP Listeners
     * ========================================================================================= */

    override fun onRequestOtp() {
        // Resending requests a new OTP and logs the resend event with the same forget-password
        // origin as the visit event.
        viewModel.apply {
            // Request otp
            postRequestOtp()
            // Send resend tracker
            sendResendTracker()
        }
    }

    override fun onSubmitOtp() {
        viewModel.apply {
            // Submit otp
            postSubmitOtp(pinText)
        }
    }

    /* =========================================================================================
     * Tracker
     * ========================================================================================= */

    private fun sendVisitTracker() = viewModel.run {
        // Send tracker
        val event = if (userType == UserType.OWNER) {
            // Owners and all other user types are tracked under separate visit events.
            InputOtpTracker.Event.OWNER_VISIT_INPUT_OTP_FORM
        } else {
            InputOtpTracker.Event.USER_VISIT_INPUT_OTP_FORM
        }
        InputOtpTracker.sendTracker(
            this,
            event,
            RequestFromEnum.FORGET_PASSWORD,
            verificationMethod
        )
    }

    private fun sendResendTracker() = viewModel.run {
        // Send tracker
        val event = if (userType == UserType.OWNER) {
            InputOtpTracker.Event.OWNER_CLICK_RESEND_OTP
        } else {
            InputOtpTracker.Event.USER_CLICK_RESEND_OTP
        }
        InputOtpTracker.sendTracker(
            this,
            event,
            RequestFromEnum.FORGET_PASSWORD,
            verificationMethod
        )
    }
}
