/*
 * Passes an OTP read from SMS to the dashboard activity, then unregisters the receiver; a read
 * timeout is only logged and does not unregister anything.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.receivers.SmsBroadcastReceivers

class DashboardOwnerActivityFilterSmsListener(private val activity: DashboardOwnerActivity) : SmsBroadcastReceivers.SMSListener {
    override fun onSMSReceived(otp: String) {
        LogHelper.log("onSMSReceived")
        activity.setVerifyFromSms(otp)
        activity.unregisterSmsReceiver()
    }

    override fun onTimeOut() {
        LogHelper.log("READ SMS TIMEOUT")
    }
}
