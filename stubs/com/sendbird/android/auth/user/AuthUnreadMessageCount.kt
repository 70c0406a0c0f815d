// Stand-in for the Sendbird SDK's internal AuthUnreadMessageCount: the current user's unread counts from the server's unread event; only what the tree's sources call.
package com.sendbird.android.auth.user

import com.google.gson.JsonObject

class AuthUnreadMessageCount {
    private var counts: Map<String, Long> = emptyMap()

    fun init() {
        counts = emptyMap()
    }

    /** Keeps the numeric fields of [json]; true when they differ from the kept ones. */
    fun update(json: JsonObject): Boolean {
        val next = json.entrySet()
            .filter { (_, v) -> v.isJsonPrimitive && v.asJsonPrimitive.isNumber }
            .associate { (k, v) -> k to v.asLong }
        if (next == counts) return false
        counts = next
        return true
    }

    override fun toString(): String = "AuthUnreadMessageCount($counts)"
}
