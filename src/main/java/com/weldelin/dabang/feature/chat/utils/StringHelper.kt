package com.weldelin.dabang.feature.chat.utils

import com.weldelin.dabang.feature.chat.ExpirationGroupChat
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

/**
 * Names and labels that the chat screens read from a channel (name "tenant : kos"), its members
 * and its booking metadata (booking_type, booking_type_label).
 */
object StringHelper {

    private const val CS_CHANNEL_NAME = "CS Dormelor"
    private const val BOOKING_TYPE_KEY = "booking_type"
    private const val BOOKING_TYPE_LABEL_KEY = "booking_type_label"

    /**
     * The kos part of the channel name (the text after the first colon); support channels and
     * names without a colon come back unchanged.
     */
    @JvmStatic
    fun getKosName(channel: GroupChannel): String = getKosNameFromString(channel.name)

    @JvmStatic
    fun getKosNameFromString(name: String?): String {
        val channelName = name.orEmpty()
        if (!channelName.contains(CS_CHANNEL_NAME, true) && channelName.contains(":")) {
            val splitNames = channelName.split(":", limit = 2)
            if (splitNames.size >= 2) return splitNames[1].trim()
        }
        return channelName
    }

    /**
     * The nickname of the member who is neither the owner nor an admin (the last such member),
     * or the channel name when there is none.
     */
    @JvmStatic
    fun getOnlyTenantName(channel: GroupChannel, ownerId: Int): String =
        channel.members.findLast { member ->
            !member.metaData["role"].equals("admin", true) && member.userId.toIntOrNull() != ownerId
        }?.nickname ?: channel.name

    /** The status whose type is the given value; OTHER for any other value. */
    @JvmStatic
    fun getBookingStatusEnum(type: String): ChatBookingStatus =
        ChatBookingStatus.values().firstOrNull { it.type.equals(type, true) } ?: ChatBookingStatus.OTHER

    @JvmStatic
    fun getBookingStatusType(channel: GroupChannel?): ChatBookingStatus =
        getBookingStatusEnum(channel?.cachedMetaData?.get(BOOKING_TYPE_KEY).orEmpty())

    @JvmStatic
    fun getBookingStatusTypeLabel(channel: GroupChannel?): String? =
        channel?.cachedMetaData?.get(BOOKING_TYPE_LABEL_KEY)

    /** The expiry warning for a chat whose last message is the given one, or null. */
    @JvmStatic
    fun validateExpiredGroupChat(lastMessage: BaseMessage): String? =
        ExpirationGroupChat().apply { setLastMessage(lastMessage.createdAt) }.getExpiredMessage()

    /** The sender's role label under a received message: the bot's, an admin's, owner's or tenant's. */
    @JvmStatic
    fun getRoleName(role: String?, isBot: Boolean): String? {
        val context = ApplicationProvider.context
        return when {
            isBot -> context.getString(R.string.feature_chat_bot_role)
            role.equals("admin", true) -> context.getString(R.string.chat_role_admin_name)
            role.equals("owner", true) -> context.getString(R.string.chat_role_owner_name)
            role.equals("tenant", true) -> context.getString(R.string.chat_role_tenant_name)
            else -> null
        }
    }
}
