/*
 * Confirms a redeem request and lets the user jump to its details. The caller passes the redeem id
 * as a Long extra through startActivity, viewDidLoad hands the intent to the ViewModel, and the
 * card button reads viewModel.idRedeem back to open DetailRedeemActivity.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.cardview.widget.CardView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityStatusValidationRedeemBinding
import com.weldelin.dabang.viewModels.StatusValidationRedeemViewModel

class StatusValidationRedeemActivity : DabangActivity<ActivityStatusValidationRedeemBinding, StatusValidationRedeemViewModel>(
    StatusValidationRedeemViewModel::class
) {

    companion object {

        /**
         * Mutable only inside the companion, so outside code can read the key but cannot reassign
         * it.
         */
        var EXTRA_ID_REDEEM = "idRedeem"
            private set

        fun startActivity(activity: Activity, idRedeem: Long) {
            val intent = Intent(activity, StatusValidationRedeemActivity::class.java)
            intent.putExtra(EXTRA_ID_REDEEM, idRedeem)
            activity.startActivity(intent)
        }
    }

    override val layoutResource: Int = R.layout.activity_status_validation_redeem

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        viewModel.processIntent(intent)

        findViewById<CardView>(R.id.toDetailRedeemButton).setOnClickListener {
            // Finishing before starting the detail screen keeps this confirmation off the back
            // stack, so back from the details does not return here.
            finish()
            startActivity(
                DetailRedeemActivity.getIntentToActivity(this, viewModel.idRedeem)
            )
        }
    }
}
