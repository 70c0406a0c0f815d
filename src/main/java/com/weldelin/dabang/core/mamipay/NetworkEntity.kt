/*
 * Builds an endpoint string at runtime by passing two values from Constants to
 * DabangStringBuilder.deen and returning the result.
 */
package com.weldelin.dabang.core.mamipay

import com.weldelin.dabang.core.mamipay.interfaces.Constants
import com.weldelin.dabang.lib.application.DabangStringBuilder
import java.security.GeneralSecurityException

internal class NetworkEntity {
    private val encodedUrl = String.format("%s%s%s%s", Constants.NetEnc, "", Constants.MURL, "")
    private val digestKey = String.format("%s%s", "", Constants.MD)

    fun stringUrl(): String {
        var stringUrl: String? = ""
        try {
            val dabangStringBuilder = DabangStringBuilder()
            // If deen throws GeneralSecurityException, the trace is printed and the initial empty
            // value is returned; a null result from deen throws on the !! below.
            stringUrl = dabangStringBuilder.deen(digestKey, encodedUrl)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }
        return stringUrl!!
    }
}
