/*
 * Sorts an incoming LOGI payload into a successful login or a failure. parse reads the raw JSON
 * itself and returns Failed in three cases: the error flag is set, user_id is absent, or building
 * Succeeded throws. Otherwise it returns Succeeded, whose accessors read through a LoginInfo built
 * from the base class's parsed JSON. The payload is therefore parsed twice: once here to decide
 * the outcome and once in the base class.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.exception.SendbirdException

internal sealed class LogiEventCommand(payload: String) : ReceiveSBCommand(CommandType.LOGI, payload) {

    class Succeeded(context: SendbirdAuthContext, payload: String) : LogiEventCommand(payload) {
        /**
         * LoginInfo is built eagerly, so any exception from it surfaces in the constructor, where
         * parse catches it and returns Failed.
         */
        val loginInfo = LoginInfo(context, json)

        @Suppress("unused")
        val user
            get() = loginInfo.user

        @Suppress("unused")
        val eKey
            get() = loginInfo.eKey

        @Suppress("unused")
        val sessionKey
            get() = loginInfo.sessionKey

        val connectionConfig
            get() = loginInfo.connectionConfig
    }

    class Failed(val exception: SendbirdException, payload: String) : LogiEventCommand(payload)

    companion object {
        internal fun parse(context: SendbirdAuthContext, payload: String): LogiEventCommand {
            val logiEventRoot = try {
                // Malformed or non-object JSON becomes an empty object, which has no error flag
                // and no user_id, so it ends as Failed.
                JsonParser.parseString(payload).asJsonObject
            } catch (ignore: Exception) {
                JsonObject()
            }

            Logger.devt(PredefinedTag.CONNECTION, "LOGI RECEIVED: ")

            return if (logiEventRoot.getBooleanOrDefault("error", false)) {
                val errorMessage = logiEventRoot.getStringOrDefault("message", "")
                val errorCode = logiEventRoot.getIntOrDefault("code", 0)
                LogiEventCommand.Failed(SendbirdException(errorMessage, errorCode), payload)
            } else {
                // A response whose error flag is false or absent but which has no user_id is still
                // treated as a failure.
                if (!logiEventRoot.has("user_id")) {
                    val errorMessage = "No user_id in the LOGI response"
                    Logger.devt(PredefinedTag.CONNECTION, errorMessage)

                    LogiEventCommand.Failed(SendbirdException(errorMessage), payload)
                } else {
                    try {
                        LogiEventCommand.Succeeded(context, payload)
                    } catch (exception: Exception) {
                        LogiEventCommand.Failed(SendbirdException(exception), payload)
                    }
                }
            }
        }
    }
}
