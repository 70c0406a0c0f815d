/*
 * Connects SMS receiver callbacks to VerifyPhoneActivity. A received code enables the verify
 * button, fills the fields and unregisters the receiver. A timeout is only logged.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.utils.logIfDebug
import com.dormelor.pay.services.receivers.SMSBroadcastReceiver

class VerifyPhoneSmsListener(private val activity: VerifyPhoneActivity) : SMSBroadcastReceiver.SMSListener {
    override fun onSMSReceived(otp: String) {
        logIfDebug("SMS $otp")
        activity.binding.verifyButton.isEnabled = true
        activity.setVerifyFromSms(otp)
        // Because the receiver is unregistered here, the later call in onDestroy throws and is
        // caught there.
        activity.unregisterReceiver(activity.smsBroadcastReceiver)
    }

    override fun onTimeOut() {
        logIfDebug("READ SMS TIMEOUT")
    }
}
