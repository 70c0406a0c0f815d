/*
 * Returns a photo URL that GITStringBuilder.des produces from a key and an input string. Both are
 * assembled once per instance from ApiCodes, Constants and ListURLs values.
 */
package com.weldelin.template.network

import com.weldelin.template.interfaces.ApiCodes
import com.weldelin.template.interfaces.Constants
import java.security.GeneralSecurityException

class NetworkEntity {
    private val encryptedPhotoUrl : String = ApiCodes.mediaId + String(charArrayOf()) +
        Constants.MURL + String(charArrayOf())
    private val desKey:String = String(charArrayOf()) + ListURLs.MD

    fun stringPhotUrl():String{
        var decryptedUrl = ""
        try {
            decryptedUrl = GITStringBuilder.des(desKey,encryptedPhotoUrl)
        }catch (gs:GeneralSecurityException){
            gs.printStackTrace()
        }
        // On a GeneralSecurityException the stack trace is printed and an empty string is
        // returned.
        return decryptedUrl
    }
}
