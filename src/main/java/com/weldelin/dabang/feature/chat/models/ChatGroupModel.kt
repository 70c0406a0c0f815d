package com.weldelin.dabang.feature.chat.models

import com.weldelin.dabang.feature.chat.models.notifications.SenderModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

/**
 * Every field is nullable and, apart from the channel, defaults to null, so a partially built
 * entry is valid; readers must handle null for counts, flags and timestamps rather than assume
 * zero or false.
 */
data class ChatGroupModel(
    var chatGroupChannel: GroupChannel?,
    var urlGroupChannel: String? = null,
    var lastMessage: String? = null,
    var lastBaseMessage: BaseMessage? = null,
    var unreadMessageCount: Int? = null,
    var customType: String? = null,
    var chatMessageData: String? = null,
    var isFullyRead: Boolean? = null,
    var messageCratedAt: Long? = null,
    var category: String? = null,
    var bookingStatusType: String? = null,
    var bookingStatusText: String? = null,
    var surveyStatusType: String? = null,
    var surveyStatusText: String? = null,
    var surveyDate: String? = null,
    var sender: SenderModel? = null
)
