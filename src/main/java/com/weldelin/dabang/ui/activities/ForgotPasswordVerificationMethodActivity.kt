/*
 * Handles the first forgot-password step, where the user picks how to receive an OTP, on top of
 * the shared verification method screen. The verification purpose follows the user type. After an
 * OTP request succeeds, the OTP screen is started for a result, and a RESULT_OK from it closes
 * this screen as well.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.UserIdentifierModel

class ForgotPasswordVerificationMethodActivity : BaseVerificationMethodActivity() {

    /**
     * Recomputed on each read, so it follows the current userType in the view model; the when
     * covers both user types, so no other case exists.
     */
    override val verificationPurpose: VerificationPurpose get() {
        return when(viewModel.userType) {
            UserType.OWNER -> VerificationPurpose.OWNER_FORGOT_PASSWORD
            UserType.TENANT -> VerificationPurpose.TENANT_FORGOT_PASSWORD
        }
    }

    override val requestFrom: RequestFromEnum
        get() = RequestFromEnum.FORGET_PASSWORD
    override fun onSuccessRequestOtp() {
        val intent = ForgotPasswordOtpActivity.newIntent(this, viewModel.userType, viewModel.otpModel)
        startActivityForResult(intent, REQUEST_CODE_VERIFICATION_METHOD)
    }

    /**
     * Other request codes and cancelled results leave this screen open, so the user can pick
     * another method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VERIFICATION_METHOD && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        @VisibleForTesting
        const val REQUEST_CODE_VERIFICATION_METHOD = 100

        fun newIntent(context: Context, userType: UserType, userIdentifierModel: UserIdentifierModel): Intent {
            return Intent(context, ForgotPasswordVerificationMethodActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_user_identifier_model", userIdentifierModel)
            }
        }
    }
}
