/*
 * Keeps a template's raw JSON object and serializes it again on every read of jsonPayload.
 */
package com.sendbird.android.channel

import com.google.gson.JsonObject

class NotificationTemplate internal constructor(private val obj: JsonObject) {
    val jsonPayload: String
        get() = obj.toString()

    override fun toString(): String {
        return "NotificationTemplate(jsonPayload='${this.jsonPayload}')"
    }
}
