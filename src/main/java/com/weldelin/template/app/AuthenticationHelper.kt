/*
 * Stores the device and refresh tokens from a token response in DormeLorSession and converts each
 * expiry string into epoch milliseconds. saveTokenResponse handles each model on its own, so a
 * null model leaves its stored token and expiry unchanged. Both expiries go through
 * parseExpiryToMillis.
 */
package com.weldelin.template.app

import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.entities.TokenModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object AuthenticationHelper {

    val FORMAT_DATE_ISO = "yyyy-MM-dd'T'HH:mm:ss"
    val FORMAT_DATE_ISO_MOENGAGE = "yyyy-MM-dd HH:mm:ss"

    val adding5Mins = 5 * 60 * 1000
    val adding10Mins = 10 * 60 * 1000

    fun saveTokenResponse(deviceModel: TokenModel?, refreshModel: TokenModel?) {
        deviceModel?.let { model ->
            DormeLorSession.deviceTokenAuth = model.token ?: ""
            DormeLorSession.deviceTokenExpTime = parseExpiryToMillis(model.expiredAt ?: "")
        }
        refreshModel?.let { model ->
            DormeLorSession.refreshTokenAuth = model.token ?: ""
            DormeLorSession.refreshTokenExpTime = parseExpiryToMillis(model.expiredAt ?: "")
        }
    }

    fun parseExpiryToMillis(expiry: String): Long {
        return if(expiry.isNotEmpty()) {
            // Any 't' or 'T' anywhere in the string selects the pattern with a literal T
            // separator; otherwise the space-separated pattern is used.
            val format = if (expiry.contains("t", true)) {
                FORMAT_DATE_ISO
            } else {
                FORMAT_DATE_ISO_MOENGAGE
            }
            // A new formatter is built on each call, and with no time zone set it parses in the
            // device's default zone.
            val dateFormat = SimpleDateFormat(format, Locale("id"))
            try {
                // A parse failure returns 0 instead of throwing, so the stored expiry becomes the
                // epoch.
                dateFormat.parse(expiry)?.time ?: 0
            } catch (e: ParseException) {
                logIfDebug("Failed parse time, $e")
                0
            }
        } else {
            // No expiry given: fall back to five minutes from now
            val cT = System.currentTimeMillis()
            val eT = cT + adding5Mins

            logIfDebug("Add 10 Minutes on currentTime $cT <> $eT")

            eT.toLong()
        }
    }

}
