/*
 * Maps service names to entries; from() matches value ignoring case and returns null on no match,
 * e.g. "CHAT_API" gives ChatApi.
 */
package com.sendbird.android.auth.constant

enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000),
    Feed("feed", 900),
    ChatApi("chat_api", 900);

    companion object {
        val all = values().toList()
        fun from(value: String): Service? {
            for (service in values()) if (service.value.equals(value, ignoreCase = true)) return service
            return null
        }
    }
}
