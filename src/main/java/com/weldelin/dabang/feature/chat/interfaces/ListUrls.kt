/*
 * Holds a relative path string as a compile-time constant in a companion object.
 */
package com.weldelin.dabang.feature.chat.interfaces

interface ListUrls {
    companion object {
        const val CHAT_SUSPICIOUS_KEYWORD = "chat/suspicious-keyword"
    }
}
