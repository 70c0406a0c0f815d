/*
 * Reads the redemption id from the launching intent and keeps it for the screen, defaulting to 0
 * when the extra is absent.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.ui.activities.StatusValidationRedeemActivity

class StatusValidationRedeemViewModel : MamiViewModel() {

    var idRedeem: Long = 0

    fun processIntent(intent: Intent) {
        idRedeem = intent.getLongExtra(StatusValidationRedeemActivity.EXTRA_ID_REDEEM, 0)
    }
}
