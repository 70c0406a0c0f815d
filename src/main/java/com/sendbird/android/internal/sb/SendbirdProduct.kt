package com.sendbird.android.internal.sb

/**
 * Sendbird Product
 *
 * Represents supported products.
 *
 * @property value The string representation of the product.
 *
 */
internal enum class SendbirdProduct(val value: String) {
    /**
     * Each value is the product segment of the SDK info string, e.g. "uikit-chat/android/3.42.0".
     */
    AUTH("auth"),
    CHAT("chat"),
    CALLS("calls"),
    DESK("desk"),
    LIVE("live"),
    UIKIT_CHAT("uikit-chat"),
    UIKIT_COMPOSE_CHAT("uikit-compose-chat"),
    UIKIT_LIVE("uikit-live"),
    AI_AGENT("ai-agent"),
}
