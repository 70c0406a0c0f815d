/*
 * Asks for an OTP as part of deleting an account and, once the code is accepted, moves on to the
 * screen where the user gives a reason. Entry and OTP handling come from BaseInputOtpActivity.
 * This class only sets the request source, the toolbar title, the automatic OTP request and the
 * next step.
 */
package com.weldelin.dabang.ui.activities.deleteAccount

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity

class DeleteAccountOtpActivity : BaseInputOtpActivity() {

    override val requestFrom: RequestFromEnum
        get() = RequestFromEnum.DELETE_ACCOUNT

    override fun setupView() {
        super.setupView()

        setToolbarTitle(getString(R.string.title_otp_delete_account_confirmation))
        // The OTP request is sent as soon as the view is ready, after the base class has set it
        // up.
        viewModel.postRequestOtp()
    }

    override fun onSuccessSubmitOtp() {
        startActivity(DeleteAccountReasonActivity.newIntent(this@DeleteAccountOtpActivity))
        // Finishing here keeps Back from returning to the OTP screen.
        finish()
    }

    companion object {
        internal const val EXTRA_FROM_DELETE_ACCOUNT = "delete_account"

        fun newIntent(context: Context, otpModel: OtpModel): Intent {
            return Intent(
                context,
                DeleteAccountOtpActivity::class.java
            ).also {
                // The OTP model is stored under a literal key; the base activity must read the
                // same string.
                it.putExtra("extra_otp_model", otpModel)
                it.putExtra(EXTRA_FROM_DELETE_ACCOUNT, true)
            }
        }
    }
}
