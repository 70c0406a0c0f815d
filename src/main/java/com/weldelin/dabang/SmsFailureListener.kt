/*
 * Singleton failure callback for SMS tasks that logs the exception's localized message after a
 * fixed prefix.
 */
package com.weldelin.dabang

import com.weldelin.dabang.helper.LogHelper
import com.google.android.gms.tasks.OnFailureListener

object SmsFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        LogHelper.log("SMS error: " + e.localizedMessage)
    }
}
