/*
 * Handles SMS Retriever broadcasts. On a success status it strips markers and two remote-config
 * phrases from the message and passes the first remaining line, trimmed, to the listener. On a
 * timeout status it calls onTimeOut instead. The listener must be set through injectListener or
 * the public field before a broadcast arrives; while it is null, results are dropped. Any other
 * action is only logged.
 */
package com.weldelin.dabang.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status

class SmsBroadcastReceivers : BroadcastReceiver() {

    @JvmField
    var listener: SMSListener? = null

    fun injectListener(listener: SMSListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            intent.extras?.let { bundle ->
                when ((bundle[SmsRetriever.EXTRA_STATUS] as Status).statusCode) {
                    // The application context is cast to DabangApp to reach remoteConfig, so this
                    // branch requires the app's Application class to be DabangApp; with any other
                    // class the cast throws.
                    SUCCESS -> context?.applicationContext?.let { it ->
                        val messages = (bundle[SmsRetriever.EXTRA_SMS_MESSAGE] as String)
                        val app = it as DabangApp
                        val keyOrigin = app.remoteConfig.getString("format_sms")
                        val keyDefaultOne = app.remoteConfig.getString("format_sms_two")

                        if(keyOrigin != null && keyDefaultOne != null) {
                            // Worked example: "<#> 1234\nABC" with format_sms "abc" becomes "
                            // 1234\n". Splitting gives [" 1234", ""], the trailing empty line is
                            // dropped, and the listener receives "1234".
                            val textReplace =
                                messages.replace("<#>", "")
                                    .replace("(#)", "")
                                    .replace(keyOrigin, "", ignoreCase = true)
                                    .replace(keyDefaultOne, "", ignoreCase = true)
                            val splitMessageText = textReplace.split("\n".toRegex())
                            // Drop trailing empty lines
                            val textWithoutTheirCode = splitMessageText.dropLastWhile { text -> text.isEmpty() }
                            val messageCodeVerification = textWithoutTheirCode.toTypedArray()

                            listener?.onSMSReceived(messageCodeVerification[0].trim())
                        }
                    }

                    TIMEOUT -> {
                        listener?.onTimeOut()
                    }
                }
            }
        } else {
            LogHelper.log("onReceive else")
        }
    }

    interface SMSListener {
        fun onSMSReceived(otp: String)
        fun onTimeOut()
    }

    companion object {
        /**
         * Status codes are compared as plain ints. A code other than 0 or 15 matches neither
         * branch, so no callback fires.
         */
        private const val SUCCESS = 0
        private const val TIMEOUT = 15
    }
}
