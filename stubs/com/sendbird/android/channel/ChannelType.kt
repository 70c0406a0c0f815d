// Stand-in for the Sendbird Chat SDK (not served by any registry): the kind of a channel. The
// in-process chat store keeps group channels only; the value is the name used in JSON payloads.
package com.sendbird.android.channel

enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed");

    companion object {
        @JvmStatic
        fun from(value: String?): ChannelType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: GROUP
    }
}
