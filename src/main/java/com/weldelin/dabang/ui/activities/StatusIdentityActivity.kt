/*
 * Shows the user's identity verification status as one message line. The ViewModel reads the
 * launching intent first, then a LiveData observer turns each non-null IdentityStatusEnum into
 * localized text. Back navigation does not return to the previous screen but always goes to
 * MainActivity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityStatusIdentityBinding
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.viewModels.StatusIdentityViewModel

class StatusIdentityActivity : DabangActivity<ActivityStatusIdentityBinding, StatusIdentityViewModel>(StatusIdentityViewModel::class) {

    override val layoutResource: Int = R.layout.activity_status_identity

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        // Runs before the observer is attached, so whatever the ViewModel takes from the intent is
        // in place when the first status arrives.
        viewModel.processIntent(intent)
        observeIdentityStatus()
    }

    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP drops any activities above an existing MainActivity in the task, so back leads
        // to a clean main screen rather than the screens that opened this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun observeIdentityStatus() {
        viewModel.identityStatus.observe(this, Observer { identityStatus ->
            identityStatus?.let {
                findViewById<TextView>(R.id.messageTextView).text = when (it) {
                    IdentityStatusEnum.WAITING -> {
                        // The waiting message is a format string and its placeholder is filled
                        // from the remote config value "booking_title".
                        String.format(getString(R.string.msg_verification_id_waiting), dabangApp.remoteConfig.getString("booking_title"))
                    }
                    IdentityStatusEnum.VERIFIED -> getString(R.string.msg_verification_id_verified)
                    IdentityStatusEnum.REJECTED -> getString(R.string.msg_verification_id_rejected)
                    else -> getString(R.string.msg_strip)
                }
            }
        })
    }
}
