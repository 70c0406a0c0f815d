/*
 * Maps an error code to a user-facing message taken from remote config.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.lib.core.library.RemoteConfig

object LocalizationTextHelper {

    private val remoteConfig = RemoteConfig

    /**
     * Held in a singleton, so stringCode must be called right before generateText.
     */
    private var code:String ?= null

    fun stringCode(currentCode:String): LocalizationTextHelper {
        code = currentCode.trim().lowercase()
        return this
    }

    fun generateText(): String {
        // Both the invalid-data and wrong-password codes give the same invalid-data text; any
        // other code gives "".
        return if (code == remoteConfig.getString("local_key_invalid_data") || code == remoteConfig.getString("local_key_wrong_password")){
            remoteConfig.getString("value_key_invalid_data")
        }else{
            ""
        }
    }


}
