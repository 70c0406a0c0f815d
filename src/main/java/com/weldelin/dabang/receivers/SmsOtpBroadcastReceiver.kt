/*
 * Handles SMS Retriever broadcasts by keeping only the digits of a success message and passing its
 * first four to the listener set through init. A broadcast with no extras, a status that is not a
 * Status, or a message that is not a String ends without any callback. A timeout status calls
 * onTimeOut.
 */
package com.weldelin.dabang.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.dormelor.pay.helpers.toNumberOnly

/**
 * Receives SMS Retriever broadcasts and passes the first four digits of the message to the
 * listener.
 */
class SmsOtpBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val SUCCESS = 0
        private const val TIMEOUT = 15
    }

    @JvmField
    var listener: SMSListener? = null

    fun init(listener: SMSListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras ?: return

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val status = bundle[SmsRetriever.EXTRA_STATUS] as? Status ?: return

            when (status.statusCode) {
                SUCCESS -> {
                    val messages = bundle[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                    messages?.let { message ->
                        val order = message.toNumberOnly()
                        // If toNumberOnly yields "123456", the listener gets "1234". If it yields
                        // fewer than four characters, nothing is called, so the caller waits for a
                        // timeout or another broadcast.
                        if (order.length >= 4) {
                            // Only the first four digits are passed to the listener.
                            val otp = order.substring(0, 4)
                            listener?.onSMSReceived(otp)
                        }
                    }
                }

                // Codes other than 0 and 15 fall through without a callback.
                TIMEOUT -> listener?.onTimeOut()
            }
        }
    }

    interface SMSListener {
        fun onSMSReceived(otp: String)
        fun onTimeOut()
    }
}
