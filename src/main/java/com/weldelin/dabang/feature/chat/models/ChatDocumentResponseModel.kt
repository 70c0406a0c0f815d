/*
 * Pairs a temporary chat message with a document model; both are nullable, and neither has a
 * default.
 */
package com.weldelin.dabang.feature.chat.models

data class ChatDocumentResponseModel(
    var chatMessageTemporary: ChatMessageModel?,
    var documentModel: DocumentModel?,
)
