/*
 * Lets the owner pick how to receive an OTP when editing their profile, then chains into
 * OwnerProfileOtpActivity. Once the base reports a requested OTP, onSuccessRequestOtp opens the
 * OTP screen for result under REQUEST_CODE_OTP_VERIFICATION. onActivityResult takes the verified
 * model, stores it on the view model and returns it to this screen's own caller with RESULT_OK.
 * Any other result leaves this screen open.
 */
package com.weldelin.dabang.ui.activities.owner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity

class OwnerProfileVerificationMethodActivity: BaseVerificationMethodActivity() {

    override val requestFrom: RequestFromEnum
        get() = RequestFromEnum.EDIT_PROFILE_OWNER

    override val verificationPurpose: VerificationPurpose
        get() = viewModel.verificationPurpose

    override fun onSuccessRequestOtp() {
        // A null response, or one without a verification code, passes a null resend delay to the
        // OTP screen.
        val responseData = viewModel.requestOtpResponse.value
        startActivityForResult(
            OwnerProfileOtpActivity.newIntent(
                this,
                viewModel.userType,
                viewModel.otpModel,
                responseData?.verificationCode?.canResendAfterSeconds
            ),
            REQUEST_CODE_OTP_VERIFICATION
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_OTP_VERIFICATION -> {
                // A cancelled OTP screen leaves this activity open and the model unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Keep the current model when the result carries none
                    viewModel.otpModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used,
                        // because older releases only have the untyped one, which is deprecated on
                        // newer releases.
                        data?.getParcelableExtra("extra_result_input_otp_model", OtpModel::class.java)
                    } else {
                        data?.getParcelableExtra<OtpModel>("extra_result_input_otp_model")
                    }) ?: viewModel.otpModel
                    // The model goes back under a different key than the one the OTP screen used.
                    val intent = Intent().apply {
                        putExtra("extra_result_verification_otp_model", viewModel.otpModel)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    companion object {

        @VisibleForTesting
        const val REQUEST_CODE_OTP_VERIFICATION = 200

        fun newIntent(
            context: Context,
            userType: UserType,
            userIdentifierModel: UserIdentifierModel,
            verificationPurpose: VerificationPurpose
        ): Intent {
            return Intent(context, OwnerProfileVerificationMethodActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_user_identifier_model", userIdentifierModel)
                putExtra("extra_verification_purpose", verificationPurpose)
            }
        }

    }

}
