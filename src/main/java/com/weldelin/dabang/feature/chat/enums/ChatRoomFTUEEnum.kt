package com.weldelin.dabang.feature.chat.enums

/**
 * First-time guides and pop-ups of a chat room, shown one at a time in priority order.
 */
enum class ChatRoomFTUEEnum(val priority: Int) {
    UPDATE_APP(0),
    UPDATE_VERSION_APPS(1),
    TENANT_JUST_PAID_BOOKING_DIALOG(2),
    TENANT_JUST_LEFT_KOS(3),
    QUOTA_INFO_TOOLTIP(4),
    TENANT_BACKGROUND_CHECKER_TOOLTIP(5);

    var isVisible: Boolean = false
}
