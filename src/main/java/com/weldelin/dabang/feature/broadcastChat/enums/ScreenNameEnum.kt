/*
 * Gives each screen constant a fixed display string, mixing Indonesian and English values, so the
 * text cannot be derived from constant names.
 */
package com.weldelin.dabang.feature.broadcastChat.enums

enum class ScreenNameEnum(val value: String) {
    FAILED_INTERCEPT("Failed Intercept"),
    MAIN_PAGE("Main Page"),
    SELECT_KOST("Pilih Kos"),
    RINCIAN_BROADCAST_CHAT("Rincian Broadcast Chat"),
    SELECT_MESSAGE("Pilih Pesan"),
    MESSAGE_RECEIVER("Penerima Pesan"),
    PREVIEW_PAGE("Preview Page")
}
