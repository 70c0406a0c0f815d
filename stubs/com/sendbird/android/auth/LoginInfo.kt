// Stand-in for the Sendbird SDK's internal LoginInfo: what a login (LOGI or the API login) returned, read from its JSON; only what the tree's sources call.
package com.sendbird.android.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.getJsonArrayOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.user.AuthUser

internal class LoginInfo(context: SendbirdAuthContext, val json: JsonObject) {
    val user: AuthUser = AuthUser(context, json)
    val sessionKey: String? = json.getStringOrNull("key")
    val newKey: String? = json.getStringOrNull("new_key")
    val eKey: String? = json.getStringOrNull("ekey")
    val services: List<Service> = json.getJsonArrayOrNull("services")
        ?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.let { Service.from(it) } }.orEmpty()
    val connectionConfig: ConnectionConfig = ConnectionConfig(json)
    val appInfo: AuthAppInfo = AuthAppInfo(json)

    /** Stat settings per stat type; the stand-in reads none from the login JSON. */
    val statConfigs: Map<String, StatConfig> = emptyMap()
}
