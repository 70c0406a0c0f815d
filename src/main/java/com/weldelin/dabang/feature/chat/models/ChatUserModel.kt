/*
 * Maps SendBird SDK users to chat models, copying id, nickname, profile URL, active flag and
 * last-seen time unchanged.
 */
package com.weldelin.dabang.feature.chat.models

import com.sendbird.android.user.User

data class ChatUserModel(var userId: String?, val nickname: String?, val profileUrl: String?, val isActive: Boolean?, val lastSeenAt: Long?) {

    companion object {
        /**
         * A null user yields a model whose fields are all null.
         */
        fun fromSendBirdUser(user: User?): ChatUserModel {
            return ChatUserModel(user?.userId, user?.nickname, user?.profileUrl, user?.isActive, user?.lastSeenAt)
        }

        /**
         * Keeps input order, and an empty list gives an empty result.
         */
        fun fromSendBirdUsers(users: List<User>): ArrayList<ChatUserModel> {
            val result = arrayListOf<ChatUserModel>()
            users.forEach {
                result.add(fromSendBirdUser(it))
            }

            return result
        }
    }
}
