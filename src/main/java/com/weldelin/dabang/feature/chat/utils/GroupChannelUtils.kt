/*
 * Helpers for Sendbird group channels. Two of them pick the last member who is not an admin and
 * whose id differs from a given one. The others mark a channel as read and check whether anyone
 * has read a message.
 */
package com.weldelin.dabang.feature.chat.utils

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.Member

object GroupChannelUtils {

    /**
     * Admins are members whose metadata role equals "admin". Example: ids "5" (admin), "7" and "9"
     * with reportUserId 9 give 7; null members or no match give 0.
     */
    fun getReportedUserIdChat(reportUserId: Int, members: List<Member>?) =
        members?.findLast { member ->
            !(member.metaData["role"]?.equals("admin") ?: false) &&
                    member.userId.toIntOrNull() != reportUserId
        }?.userId?.toInt() ?: 0

    fun getTenantIdInMemberChat(channel: GroupChannel?): Member? {
        // In a session that is not logged in as an owner, this returns null without looking at the
        // channel.
        if (DormeLorSession.isLoggedInOwner) {
            val ownerId = DormeLorSession.ownerId
            return channel?.members?.findLast { member ->
                !(member.metaData["role"]?.equals("admin") ?: false) &&
                        member.userId.toIntOrNull() != ownerId
            }
        }

        return null
    }

    fun markAllMessagesAsRead(channel: GroupChannel?, onComplete: () -> (Unit)) {
        // With a null channel, onComplete is never called.
        channel?.markAsRead { onComplete() }
    }

    fun getChatReadStatus(channel: GroupChannel?, message: BaseMessage?): Boolean {
        if (channel == null || message == null) {
            return false
        }
        // True once at least one member returned by getReadMembers has read the message.
        return channel.getReadMembers(message, false).isNotEmpty()
    }

}
