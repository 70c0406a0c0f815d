package com.weldelin.dabang.feature.chat.enums

/**
 * First-time guides of the chat list, shown one at a time in priority order.
 */
enum class ChatListFTUEEnum(val priority: Int) {
    QUOTA_INFO_TOOLTIP(0),
    OWNER_SURVEY(1),
    SURVEY(2),
    REPORTS(3),
    REPORT_CLICK_TOOLTIP(4),
    BROADCAST_CHAT(5),
    BROADCAST_CHAT_TOOLTIP(6);

    var isVisible: Boolean = false
}
