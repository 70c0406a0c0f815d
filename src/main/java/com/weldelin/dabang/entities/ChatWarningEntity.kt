/*
 * Holds a chat warning's text, with optional extra text and a URL.
 */
package com.weldelin.dabang.entities

data class ChatWarningEntity (
    val text: String?,
    val moreText: String?,
    val moreUrl: String?
)
