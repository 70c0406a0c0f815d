/*
 * Holds one chat message for display, built either from a Sendbird BaseMessage or as a local
 * placeholder for an image or document upload that is still in progress. fromSendBirdMessage
 * copies the shared fields, then fills the type, text, sender and file fields according to the
 * concrete message subtype. The predicate methods classify a model by type, customType, metadata
 * or sender. Placeholders start with status SENDING and a timestamp id, and take their sender id
 * from DormeLorSession when Sendbird has no current user.
 */
package com.weldelin.dabang.feature.chat.models

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus.SENDING
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus.SENT
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import java.util.Date
import java.util.Locale

/**
 * status defaults to SENT, so every model built from a Sendbird message counts as sent; in this
 * class only the two temporary builders set SENDING.
 */
data class ChatMessageModel(
    var realMessage: BaseMessage? = null,
    var requestId: String? = null,
    var messageRequestState: SendingStatus? = null,
    var fileRequestState: SendingStatus? = null,
    var messageId: Long? = null,
    var customType: String? = null,
    var mentionType: String? = null,
    var mentionedUsers: List<ChatUserModel>? = null,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var channelUrl: String? = null,
    var data: ChannelMessageDataModel? = null,
    var type: String? = null,
    var message: String? = null,
    var user: ChatUserModel? = null,
    var fileUrl: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var fileSize: Int? = null,
    var filePath: String? = null,
    val documentData: DocumentModel? = null,
    var status: ChatMessageStatus? = SENT,
    var role: String? = null,
    val isNewDay: Boolean = false,
    val isContinuousUser: Boolean = false,
    val isRead: Boolean = false,
    var marginBottom: Int = 0,
) {
    /**
     * For file messages the visible text is the caption kept in data, because fromSendBirdMessage
     * leaves message null for a FileMessage.
     */
    val textOnMessage get() = if (isFileMessage()) data?.caption else message

    fun isAdminMessage(): Boolean {
        return type == TYPE_ADMIN_MESSAGE
    }

    /**
     * True only when realMessage exists and its meta array keyed "type" holds "auto_reply"; a null
     * realMessage or a missing array falls through to false through the == true check.
     */
    fun isAutoReply(): Boolean {
        return realMessage?.allMetaArrays?.any {
            (it.key == "type") && it.value.contains("auto_reply")
        } == true
    }

    fun isDocument(): Boolean {
        return customType == CUSTOM_TYPE_DOCUMENT
    }

    fun isFileMessage(): Boolean {
        return type == TYPE_FILE_MESSAGE
    }

    fun isGifImage(): Boolean {
        // Matches a case-insensitive substring, so both "image/gif" and "GIF" count, and a null
        // fileType gives false.
        return fileType?.lowercase(Locale.getDefault())?.contains("gif") == true
    }

    fun isImage(): Boolean {
        return customType == CUSTOM_TYPE_IMAGE
    }

    /**
     * Prefers the Sendbird user id and falls back to the session id as text. Because currentUserId
     * is never null here, a message with no user or no user id is never "me".
     */
    fun isMe(): Boolean {
        val currentUserId = SendbirdChat.currentUser?.userId
            ?: DormeLorSession.currentUserId.toString()

        return user?.userId == currentUserId
    }

    /**
     * A file message counts as sent by its local status, so placeholders stay unsent until status
     * changes. Any other message counts as sent only once the wrapped Sendbird message has a
     * nonzero id.
     */
    fun isMessageSentToSendbird(): Boolean {
        return if (isFileMessage()) {
            status == SENT
        } else {
            realMessage?.messageId.or0() != 0L
        }
    }

    fun isNotification(): Boolean {
        return customType == CUSTOM_TYPE_NOTIFICATION
    }

    fun isUserMessage(): Boolean {
        return type == TYPE_USER_MESSAGE
    }

    fun isVideo(): Boolean {
        return customType == CUSTOM_TYPE_VIDEO
    }

    companion object {
        const val CUSTOM_TYPE_DOCUMENT = "document_sharing"
        const val CUSTOM_TYPE_IMAGE = "image_sharing"
        const val CUSTOM_TYPE_NOTIFICATION = "notification"
        const val CUSTOM_TYPE_VIDEO = "video_sharing"
        const val TYPE_ADMIN_MESSAGE = "ADMM"
        const val TYPE_FILE_MESSAGE = "FILE"
        const val TYPE_USER_MESSAGE = "MESG"

        private const val KEY_METADATA_TYPE_ROLE = "role"

        /**
         * Null input yields an all-default model. type starts as "", so a message of any other
         * subtype matches none of isAdminMessage, isFileMessage or isUserMessage.
         */
        fun fromSendBirdMessage(message: BaseMessage?): ChatMessageModel {
            if (message == null) return ChatMessageModel()

            var fileName: String? = null
            var fileSize: Int? = null
            var fileType: String? = null
            var fileUrl: String? = null
            var imageMessage: String? = null
            var messageStatus: SendingStatus? = null
            var sendingStatus: SendingStatus? = null
            var type: String? = ""
            var user: ChatUserModel? = null

            // UserMessage status goes to messageRequestState and FileMessage status goes to
            // fileRequestState. Admin messages set neither and have no user.
            when (message) {
                is AdminMessage -> {
                    type = TYPE_ADMIN_MESSAGE
                    imageMessage = message.message
                }
                is UserMessage -> {
                    type = TYPE_USER_MESSAGE
                    messageStatus = message.sendingStatus
                    imageMessage = message.message
                    user = ChatUserModel.fromSendBirdUser(message.sender)
                }
                is FileMessage -> {
                    type = TYPE_FILE_MESSAGE
                    sendingStatus = message.sendingStatus
                    user = ChatUserModel.fromSendBirdUser(message.sender)
                    fileUrl = message.url
                    fileName = message.name
                    fileType = message.type
                    fileSize = message.size
                }
            }

            // role comes from the sender's metadata, and orEmpty turns a missing sender or key
            // into "" rather than null.
            return ChatMessageModel(
                realMessage = message,
                requestId = message.requestId,
                messageRequestState = messageStatus,
                fileRequestState = sendingStatus,
                messageId = message.messageId,
                customType = message.customType,
                mentionType = message.mentionType.name,
                mentionedUsers = ChatUserModel.fromSendBirdUsers(message.mentionedUsers),
                createdAt = message.createdAt,
                updatedAt = message.updatedAt,
                channelUrl = message.channelUrl,
                data = ChannelMessageDataModel.fromJson(message.data),
                type = type,
                message = imageMessage,
                user = user,
                fileUrl = fileUrl,
                fileName = fileName,
                fileType = fileType,
                fileSize = fileSize,
                role = message.sender?.metaData?.get(KEY_METADATA_TYPE_ROLE).orEmpty()
            )
        }

        /**
         * Keeps the input order and returns a mutable ArrayList, with one model per message.
         */
        fun fromSendBirdMessages(messages: List<BaseMessage>) = messages.map {
            fromSendBirdMessage(it)
        }.toCollection(ArrayList())

        /**
         * Builds a document placeholder to show before Sendbird returns the real message. With no
         * messageId given, the id equals createdAt in epoch milliseconds, so two placeholders made
         * in the same millisecond share an id.
         */
        fun generateChatDocumentTemporary(
            roomId: Int,
            filePath: String?, fileName: String?, extension: String?, caption: String?,
            fileSize: Int?, messageId: Long? = null
        ): ChatMessageModel {
            val timestamp = Date().time
            val sender = ChatUserModel.fromSendBirdUser(SendbirdChat.currentUser)
            // Without a Sendbird user, a logged-in session uses userId and any other session uses
            // ownerId.
            if (sender.userId == null) {
                sender.userId = if (DormeLorSession.isLoggedInUser) {
                    DormeLorSession.userId.toString()
                } else {
                    DormeLorSession.ownerId.toString()
                }
            }

            return ChatMessageModel().also { doc ->
                doc.messageId = messageId ?: timestamp
                doc.fileName = fileName
                doc.filePath = filePath
                doc.fileType = extension
                doc.fileSize = fileSize
                doc.user = sender
                doc.type = TYPE_FILE_MESSAGE
                doc.customType = ChatMessageModel.CUSTOM_TYPE_DOCUMENT
                doc.status = SENDING
                doc.createdAt = timestamp
                doc.data = ChannelMessageDataModel(roomId).also {
                    it.caption = caption
                }
            }
        }

        /**
         * Works like the document builder, but marks the message as an image, stores the MIME type
         * in fileType and sets no file size.
         */
        fun generateChatImageTemporary(
            roomId: Int,
            filePath: String?, fileName: String?, mimeType: String?, caption: String?,
            messageId: Long? = null
        ): ChatMessageModel {
            val timestamp = Date().time
            val sender = ChatUserModel.fromSendBirdUser(SendbirdChat.currentUser)
            if (sender.userId == null) {
                sender.userId = if (DormeLorSession.isLoggedInUser) {
                    DormeLorSession.userId.toString()
                } else {
                    DormeLorSession.ownerId.toString()
                }
            }

            return ChatMessageModel().also { image ->
                image.messageId = messageId ?: timestamp
                image.fileName = fileName
                image.filePath = filePath
                image.fileType = mimeType
                image.user = sender
                image.type = TYPE_FILE_MESSAGE
                image.customType = ChatMessageModel.CUSTOM_TYPE_IMAGE
                image.status = SENDING
                image.createdAt = timestamp
                image.data = ChannelMessageDataModel(roomId).also {
                    it.caption = caption
                }
            }
        }

        /**
         * A safe cast that returns null for any receiver that is not a ChatMessageModel.
         */
        fun Any.getMessage() = this as? ChatMessageModel

        /**
         * Two messages are grouped when both exist and either is an admin message or they share a
         * user id. For example, in the run A, admin, A, each neighbouring pair is continuous. Two
         * messages whose user ids are both null also match, since null equals null.
         */
        fun isContinuousUser(currentMsg: ChatMessageModel?, precedingMsg: ChatMessageModel?) =
            currentMsg != null && precedingMsg != null &&
                    (currentMsg.isAdminMessage() || precedingMsg.isAdminMessage() ||
                            currentMsg.user?.userId == precedingMsg.user?.userId)
    }
}
