/*
 * Nullable chat settings: daily document upload and size limits, plus flags for showing the
 * document and image buttons.
 */
package com.weldelin.dabang.feature.chat.models

data class ChatDocumentConfigModel(
    var maximumChatDailyUploadDocument: Int? = null,
    var maximumChatSizeDocument: Int? = null,
    var showChatDocumentButton: Boolean? = null,
    var showChatImageButton: Boolean? = null
)
