/*
 * Parcelable payload for a chat notification. The channel, message id, creation time and file list
 * must be supplied. Every other field is optional and defaults to null.
 */
package com.weldelin.dabang.feature.chat.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FCMPayloadModel(
    val data: String? = null,
    val channel: ChannelNotificationModel,
    val customType: String? = null,
    val message: String? = null,
    val category: String? = null,
    val sender: SenderModel? = null,
    val unreadMessageCount: Int? = null,
    val messageId: Long,
    val createdAt: Long,
    val files: MutableList<SendBirdFileMetadata>
) : Parcelable {
    companion object {
        const val MESSAGE_OFFLINE_NOTIFICATION = "messaging:offline_notification"
    }
}
