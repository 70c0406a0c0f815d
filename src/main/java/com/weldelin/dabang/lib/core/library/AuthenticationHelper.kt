/*
 * Saves device and refresh tokens to the session with expiry times in epoch milliseconds, parsed
 * from each token's expiredAt text in the device time zone or set to five minutes ahead. The
 * device token's expiry is stored 60 seconds early.
 */
package com.weldelin.dabang.lib.core.library

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.entities.TokenModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object AuthenticationHelper {

    const val FORMAT_DATE_ISO = "yyyy-MM-dd'T'HH:mm:ss"
    const val FORMAT_DATE_ISO_MOENGAGE = "yyyy-MM-dd HH:mm:ss"

    fun saveTokenResponse(deviceModel: TokenModel? , refreshModel: TokenModel?) {
        deviceModel?.let {
            DormeLorSession.deviceTokenAuth = it.token.orEmpty()
            DormeLorSession.deviceTokenExpTime =
                getTokenExpiryMillis(it) - 60000
        }

        refreshModel?.let {
            DormeLorSession.refreshTokenAuth = it.token.orEmpty()
            DormeLorSession.refreshTokenExpTime = getTokenExpiryMillis(it)
        }
    }

    private fun getTokenExpiryMillis(tokenModel: TokenModel): Long {
        var dataParse = tokenModel.expiredAt.orEmpty()

        // With no expiry text but a token, expiry is now + 300000 ms; with neither, parsing the
        // empty text fails and yields 0.
        if (dataParse.isEmpty() && tokenModel.token.orEmpty().isNotEmpty()) {
            val timeExpStatic = 300000
            return System.currentTimeMillis() + timeExpStatic
        }

        // Any 't' or 'T' picks the layout with the T separator.
        val formater = if (dataParse.contains("t", true)) FORMAT_DATE_ISO else FORMAT_DATE_ISO_MOENGAGE
        val sdf = SimpleDateFormat(formater, Locale("id"))

        val timeMillis: Long = try {
            val mDate = sdf.parse(dataParse)
            mDate?.time ?: 0
        } catch (e : ParseException) {
            FirebaseApplication.recordException(Throwable("Failed parse time, $e"))
            0
        }

        return timeMillis
    }
}
