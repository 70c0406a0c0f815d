/*
 * Handles the registration step where the user picks how to receive the OTP, and carries the
 * registration data through to the OTP screen. The base class requests the OTP. Once that
 * succeeds, onSuccessRequestOtp opens RegisterUserOtpActivity for a result with the same user
 * type, OTP model and auth model. When that screen returns RESULT_OK, this screen returns
 * RESULT_OK too and closes. The success therefore travels back up the stack.
 */
package com.weldelin.dabang.ui.activities.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity

class RegisterVerificationMethodActivity : BaseVerificationMethodActivity() {

    override val requestFrom: RequestFromEnum get() {
        return when (viewModel.userType) {
            UserType.OWNER -> RequestFromEnum.REGISTER_OWNER
            UserType.TENANT -> RequestFromEnum.REGISTER_TENANT
        }
    }

    override fun processIntent() {
        super.processIntent()

        // The key matches RegisterUserOtpActivity.EXTRA_USER_AUTH_MODEL. The model is kept so it
        // can be forwarded once an OTP is requested.
        if (intent != null && intent.hasExtra("extra_user_auth_model")) {
            viewModel.userAuthModel = intent.getParcelableExtra<UserAuthModel>(
                "extra_user_auth_model"
            )
        }
    }

    /**
     * Launched for a result so that a completed registration can close this screen as well.
     */
    override fun onSuccessRequestOtp() {
        val intent = RegisterUserOtpActivity.newIntent(
            context = this,
            userType = viewModel.userType,
            otpModel = viewModel.otpModel,
            userAuthModel = viewModel.userAuthModel
        )

        startActivityForResult(intent, REQUEST_CODE_OTP_METHOD)
    }

    /**
     * OWNER maps to OWNER_VERIFICATION and TENANT to TENANT_VERIFICATION.
     */
    override val verificationPurpose: VerificationPurpose get() {
        return when (viewModel.userType) {
            UserType.OWNER -> VerificationPurpose.OWNER_VERIFICATION
            UserType.TENANT -> VerificationPurpose.TENANT_VERIFICATION
        }
    }

    /**
     * Only RESULT_OK from the OTP screen closes this one. Any other result leaves the user here so
     * they can pick another method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_OTP_METHOD -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {

        @VisibleForTesting
        const val REQUEST_CODE_OTP_METHOD = 300

        fun newIntent(
            context: Context,
            userType: UserType,
            userIdentifierModel: UserIdentifierModel,
            userAuthModel: UserAuthModel
        ): Intent {
            return Intent(context, RegisterVerificationMethodActivity::class.java).apply {
                putExtra("extra_user_type", userType)
                putExtra("extra_user_identifier_model", userIdentifierModel)
                putExtra("extra_user_auth_model", userAuthModel)
            }
        }

    }
}
