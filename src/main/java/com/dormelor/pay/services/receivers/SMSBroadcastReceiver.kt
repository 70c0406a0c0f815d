/*
 * Takes results from SMS Retriever broadcasts and hands them to one listener that is injected
 * beforehand. On a success status, the message has known markers and fixed phrases removed and is
 * trimmed, and its first four characters go to onSMSReceived. A timeout status calls onTimeOut
 * instead.
 */
package com.dormelor.pay.services.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Exact substrings removed from the message text before the code is cut out.
         */
        const val PREFIX_SMS_MAIN = "<#>"
        const val PREFIX_SMS_SECONDARY = "(#)"
        const val VALUE_SMS_INPUT = "Masukkan"
        const val VALUE_SMS_FOR_MAMIPAY_VERIFICATION = "untuk verifikasi akun MamiPAY"
    }

    interface SMSListener {
        fun onSMSReceived(otp: String)

        fun onTimeOut()
    }

    /**
     * Stays null until injectListener is called, and passing null detaches it; while null, every
     * result is dropped.
     */
    private var listener: SMSListener? = null

    fun injectListener(listener: SMSListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        val extras = intent.extras
        val smsRetrieverStatus: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        when (smsRetrieverStatus!!.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val messageObject = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                messageObject?.let { message ->
                    var cleanMessage = "${message.replace(PREFIX_SMS_MAIN, "")
                        .replace(PREFIX_SMS_SECONDARY, "")
                        .replace(VALUE_SMS_INPUT, "")
                        .replace(VALUE_SMS_FOR_MAMIPAY_VERIFICATION, "")}"
                    // For example, "<#> Masukkan 1234 untuk verifikasi akun MamiPAY" becomes
                    // "1234" here.
                    cleanMessage = cleanMessage.trim()

                    // Code Length = 4
                    if (cleanMessage.length >= 4) {
                        // Text shorter than four characters sends nothing; longer text keeps only
                        // its start, so "1234 abc" gives "1234".
                        cleanMessage = cleanMessage.substring(0, 4)
                        listener?.onSMSReceived(cleanMessage)
                    }
                }
            }
            // Status codes other than success and timeout reach no callback.
            CommonStatusCodes.TIMEOUT -> {
                listener?.onTimeOut()
            }
        }
    }
}
