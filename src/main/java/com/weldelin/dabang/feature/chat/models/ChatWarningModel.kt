/*
 * Holds warning text with an optional extra label and URL, plus a bottom margin defaulting to
 * zero.
 */
package com.weldelin.dabang.feature.chat.models

data class ChatWarningModel(val text: String?, val moreText: String?, val moreUrl: String?, val marginBottom: Int = 0)
