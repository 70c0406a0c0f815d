package com.weldelin.dabang.feature.chat.enums

/**
 * Chat limit policy of a channel, as the owner chat limit response gives it.
 */
enum class ChatPolicyEnum(val value: String) {
    OPENED("opened"),
    OPENED_WITH_TOAST("opened_with_toast"),
    RESTRICTED("restricted")
}
