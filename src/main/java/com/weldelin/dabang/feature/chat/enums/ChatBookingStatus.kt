package com.weldelin.dabang.feature.chat.enums

import com.weldelin.dabang.lib.ui.component.text.LabelCV

/**
 * Booking or survey state shown as a label on a chat channel.
 */
enum class ChatBookingStatus(val type: String, val style: LabelCV.LabelStyle) {
    WAITING_CONFIRMATION("booked", LabelCV.LabelStyle.RAINBOW_YELLOW),
    SUBMITTED_SURVEY("submitted", LabelCV.LabelStyle.RAINBOW_YELLOW),
    ACCEPTED_SURVEY("accepted", LabelCV.LabelStyle.RAINBOW_GREEN),
    COMPLETED_SURVEY("completed", LabelCV.LabelStyle.RAINBOW_GREY),
    FINISH("finished", LabelCV.LabelStyle.RAINBOW_GREY),
    OTHER("other", LabelCV.LabelStyle.RAINBOW_GREY);

    // Callers read the style both as a property and through its getter.
    @JvmName("styleValue") fun getStyle(): LabelCV.LabelStyle = style
}
