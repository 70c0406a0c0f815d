/*
 * Builds the typing-indicator text: one typist is named, two are named together, and any other
 * count, including an empty or null list, gets a generic message.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import com.weldelin.dabang.feature.chat.R
import com.sendbird.android.user.User

class GroupChannelEvents(
    val context: Context,
) {

    fun displayTyping(names: List<User>?): String {
        val size = names?.size
        val defaultText = context.getString(R.string.msg_someone)
        // A null list makes size null, so it falls to the generic text, as do 0 and 3 or more
        // users.
        when (size) {
            1 -> {
                // A missing entry falls back to the msg_someone text.
                val firstName = names?.getOrNull(0)?.nickname ?: defaultText
                return context.getString(
                    R.string.msg_format_is_typing,
                    firstName
                )
            }
            2 -> {
                val firstName = names?.getOrNull(0)?.nickname ?: defaultText
                val secondName = names?.getOrNull(1)?.nickname ?: defaultText
                return context.getString(
                    R.string.msg_format_are_typing,
                    firstName,
                    secondName
                )
            }
            else -> {
                return context.getString(R.string.msg_format_multiple_are_typing)
            }
        }
    }
}
