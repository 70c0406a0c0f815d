/*
 * Feeds an OTP read from an incoming SMS into the activity's pin input, then unregisters the
 * receiver; a timeout does nothing.
 */
package com.weldelin.dabang.ui.activities.myKos

import com.weldelin.dabang.receivers.SmsOtpBroadcastReceiver
import unnamed.StateBinderLambda3

class ClaimContractOtpSmsListener(
    private val activity: ClaimContractOtpActivity
) : SmsOtpBroadcastReceiver.SMSListener {

    override fun onSMSReceived(otp: String) {
        activity.binding.pinInputCV.bind(StateBinderLambda3(otp, 16))

        activity.unregisterSmsReceiver()
    }

    override fun onTimeOut() {
    }

}
